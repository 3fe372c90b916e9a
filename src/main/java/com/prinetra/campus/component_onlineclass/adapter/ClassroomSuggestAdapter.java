/*
 * Lists suggested classroom items, and each row takes one of three shapes chosen by the bean's
 * is_lx value. When is_lx is 1 or 2 the row has a title and hides the video image; for 2 it also
 * shows a three-column grid of images from the bean's comma-separated img string. Any other value
 * shows a video thumbnail and a content line. Every row gets a horizontal strip of tags built from
 * the bean, which is drawn by a fresh ClassroomSignAdapter. A tap on a row hands its bean and
 * position to the AdapterPosClick passed to the constructor.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_util.recycleview.CustomGridLayoutManager;
import com.prinetra.app.common_util.view.SpaceItemDecoration;
import com.prinetra.app.common_work_parents.bean.classOnline.ClassroomSuggestBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  recycleview adapter
 */
public class ClassroomSuggestAdapter extends BaseAdapter<ClassroomSuggestAdapter.ClassroomSuggestHolder> {
    /**
     * May stay null until setDatas is called; getItemCount then reports zero rows.
     */
    private List<ClassroomSuggestBean> mDatas;
    private final AdapterPosClick<ClassroomSuggestBean> adapterPosClick;
    private Context mContext;
    private ExamPropertyBean.Grade mGrade;
    private ArrayList imgs;

    public List<ClassroomSuggestBean> getDatas() {
        return mDatas;
    }

    /**
     * Only swaps the list reference; nothing in this method notifies the RecyclerView, so rows
     * already on screen keep their old content until a notify call is made.
     */
    public void setDatas(List<ClassroomSuggestBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * The context is used for the tag strip's divider, both layout managers and the image adapters
     * built in fillView.
     */
    public ClassroomSuggestAdapter(AdapterPosClick<ClassroomSuggestBean> adapterClick, Context context) {
        this.adapterPosClick = adapterClick;
        mContext = context;

    }

    @Override
    public ClassroomSuggestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_classroom_suggest, parent, false);
        return new ClassroomSuggestHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassroomSuggestHolder holder, int position) {
        holder.fillView(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    public void setGrade(ExamPropertyBean.Grade mGrade) {
        this.mGrade = mGrade;
    }

    /**
     * Created once per inflated row and then reused for many beans, so every view state that
     * fillView sets in one branch must be set again in the other branches.
     */
    public class ClassroomSuggestHolder extends BaseHolder<ClassroomSuggestBean> implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_video)
        ImageView mIvVideo;
        @BindView(R.id.rl_video)
        RelativeLayout mRlVideo;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.rv_zhenti)
        RecyclerView mRvZhenti;
        @BindView(R.id.rv_sign)
        RecyclerView mRvSign;
        @BindView(R.id.tv_look_count)
        TextView mTvLookCount;
        // the grid spacing is added only once per recycled holder
        private boolean zhentiDecorated;

        public ClassroomSuggestHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Added in the constructor, which runs once per holder, so the tag strip gets exactly
            // one transparent spacer between tags, however many times the holder is rebound.
            mRvSign.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext).colorResId(R.color.transparent).sizeResId(R.dimen.spacing_18).build());
            view.setOnClickListener(this);
        }

        @Override
        public void fillView(ClassroomSuggestBean bean, int position) {
            super.fillView(bean, position);
            // A new horizontal manager is attached on every bind, replacing the one from the
            // previous bean.
            mRvSign.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> strings = new ArrayList<>();
            mTvContent.setText(bean.getContent());
            // Set before the branch and then shown or hidden by it, so the view text always
            // belongs to the current bean.
            mTvLookCount.setText(bean.getView_nums());
            // For is_lx 1 the title combines name and count through the format string; a name of
            // "Unit 3" with nums 10 gives "Unit 3(共10题)".
            if (bean.getIs_lx()==1){
                mTvTitle.setText(String.format("%s(共%s题)",bean.getName(),bean.getNums()));
                mRlVideo.setVisibility(View.GONE);
                mRvZhenti.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                // Undoes the VISIBLE set just above when the bean has no content, so an empty
                // practice item leaves no blank text line.
                if (EmptyUtils.isEmpty(bean.getContent())) {
                    mTvContent.setVisibility(View.GONE);
                } else {
                    mTvContent.setVisibility(View.VISIBLE);
                }
                strings.add("在线练习");
                strings.add(bean.getNianji());
            } else if (bean.getIs_lx()==2){
                mTvTitle.setText(bean.getName());
                strings.add("试卷真题");
                strings.add(bean.getNianji());
                mRlVideo.setVisibility(View.GONE);
                mRvZhenti.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
                // A new three-column manager is attached on every bind, replacing the previous
                // bean's manager.
                CustomGridLayoutManager staggeredGridLayoutManager = new CustomGridLayoutManager(mContext,3,false);
                mRvZhenti.setLayoutManager(staggeredGridLayoutManager);
                if (!zhentiDecorated) {
                    mRvZhenti.addItemDecoration(new SpaceItemDecoration(3, SizeUtils.dp2px(7), SizeUtils.dp2px(7), false, new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_dcdcdc))));
                    zhentiDecorated = true;
                }
                // Checks null before length to avoid a NullPointerException; an empty or null img
                // string hides the grid, which overrides the VISIBLE set a few lines earlier.
                if (bean.getImg()!=null&&bean.getImg().length()>0){
                    // Each comma separates one image URL, so "a.jpg,b.jpg" gives two grid cells;
                    // split drops trailing empty pieces, so "a.jpg," gives one.
                    List<String> strings1 = Arrays.asList(bean.getImg().split(","));
                    ClassroomZhentiImgAdapter classroomZhentiImgAdapter = new ClassroomZhentiImgAdapter(strings1,mContext);
                    mRvZhenti.setAdapter(classroomZhentiImgAdapter);
                    mRvZhenti.setVisibility(View.VISIBLE);
                } else {
                    mRvZhenti.setVisibility(View.GONE);
                }
            } else {
                // Any is_lx other than 1 or 2, zero included, falls here; this branch takes its
                // title from getTitle and its grade tag from getNianji_name instead of the fields
                // used above.
                mTvTitle.setText(bean.getTitle());
                strings.add("视频教程");
                strings.add(bean.getNianji_name());
                mRlVideo.setVisibility(View.VISIBLE);
                mRvZhenti.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                // Shows the bg_f5f5f5 colour as a placeholder until the image at the bean's img
                // URL has loaded.
                ImageLoaderUtil.getInstance().loadImage(bean.getImg(), R.color.bg_f5f5f5, mIvVideo);
            }

            // Subject and difficulty tags are appended after the two branch tags only when
            // non-empty, so a strip holds two to four tags.
            if (EmptyUtils.isNotEmpty(bean.getXueke())) {
                strings.add(bean.getXueke());
            }
            if (EmptyUtils.isNotEmpty(bean.getNanDu())) {
                strings.add(bean.getNanDu());
            }
            // A new tag adapter per bind means the strip never shows tags from the bean this
            // holder last displayed.
            mRvSign.setAdapter(new ClassroomSignAdapter(strings,mContext));
        }

        @Override
        public void onClick(View v) {
            // Uses the data and position fields inherited from BaseHolder, which were passed to
            // super.fillView during the last bind.
            adapterPosClick.onClick(data,position);
        }
    }
}

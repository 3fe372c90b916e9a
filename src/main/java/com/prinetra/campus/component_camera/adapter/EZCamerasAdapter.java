/*
 * Shows a list of camera items in a RecyclerView, one row per EZItemBean, and reports row taps to
 * a callback. The adapter keeps the item list and a column-mode flag. onBindViewHolder hands each
 * item to CameraHolder.fillView, which sizes the row for one or two columns, shows the live or
 * offline state from the item's status code, loads a preview image and sets the room label.
 * Neither setter calls a notify method, so callers must refresh the RecyclerView themselves.
 */
package com.prinetra.campus.component_camera.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.EZItemBean;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_camera.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.ArrayList;

public class EZCamerasAdapter extends BaseAdapter<EZCamerasAdapter.CameraHolder> {

    private ArrayList<EZItemBean> ezItemBeans = new ArrayList<>();
    /**
     * May be null, because onClick checks it before use.
     */
    private final AdapterClick2<EZItemBean> adapterClick2;

    public EZCamerasAdapter(AdapterClick2<EZItemBean> adapterClick2) {
        this.adapterClick2 = adapterClick2;
    }

    public ArrayList<EZItemBean> getEzItemBeans() {
        return ezItemBeans;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list reach the adapter. A null
     * list makes getItemCount throw.
     */
    public void setEzItemBeans(ArrayList<EZItemBean> ezItemBeans) {
        this.ezItemBeans = ezItemBeans;
    }

    /**
     * 是否是双列布局
     */
    private boolean isTwoColumn;

    /**
     * Read in fillView on each bind. Rows already on screen keep their old size until they are
     * bound again.
     */
    public void setTwoColumn(boolean twoColumn) {
        isTwoColumn = twoColumn;
    }

    @NonNull
    @Override
    public CameraHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates camera_item with the parent's layout params but does not attach it, as
        // RecyclerView requires.
        return new CameraHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CameraHolder holder, int position) {
        // position indexes ezItemBeans directly, so the list must not shrink between getItemCount
        // and this call.
        holder.fillView(ezItemBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return ezItemBeans.size();
    }

    /**
     * Callback for a tapped row, which receives that row's item.
     */
    public interface AdapterClick2<T2> {
        void onClick(T2 t2);
    }

    /**
     * A non-static inner class, so it reads the enclosing adapter's isTwoColumn and adapterClick2.
     */
    class CameraHolder extends BaseHolder<EZItemBean> implements View.OnClickListener {

        View layout_bg;
        View layout_status;
        ImageView iv_videoIcon;
        ImageView iv_videoState;
        TextView tv_className;
        TextView tv_isOnline;

        public CameraHolder(View itemView) {
            super(itemView);
            // Fills the six view fields from itemView through
            // EZCamerasAdapter$CameraHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target, and onClick below handles it.
            itemView.setOnClickListener(this);
        }

        @Override
        public void fillView(EZItemBean obj, int position) {
            super.fillView(obj, position);
            // Both branches set every size because RecyclerView recycles holders, which may still
            // carry the other mode's values. Two columns gives a 97dp background, a 36dp label and
            // 5dp status margins. One column gives 197dp, 43dp and 10dp.
            if (isTwoColumn) {
                layout_bg.getLayoutParams().height = SizeUtils.dp2px(97);
                tv_className.getLayoutParams().height = SizeUtils.dp2px(36);
                int margin = SizeUtils.dp2px(5);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_status.getLayoutParams();
                layoutParams.setMargins(margin, margin, margin, margin);
                layout_status.setLayoutParams(layoutParams);
            } else {
                layout_bg.getLayoutParams().height = SizeUtils.dp2px(197);
                tv_className.getLayoutParams().height = SizeUtils.dp2px(43);
                int margin = SizeUtils.dp2px(10);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_status.getLayoutParams();
                layoutParams.setMargins(margin, margin, margin, margin);
                layout_status.setLayoutParams(layoutParams);
            }
            // Status "2" shows the live icon, selects tv_isOnline and writes 直播中. Status "0" shows
            // the offline icon, deselects it and writes 已离线. Any other status, including null,
            // leaves those views as the last bind set them.
            if (TextUtils.equals(obj.getStatus(), "2")) {
                iv_videoState.setImageResource(R.drawable.video_on_line);
                tv_isOnline.setSelected(true);
                tv_isOnline.setText("直播中");
            } else if (TextUtils.equals(obj.getStatus(), "0")) {
                iv_videoState.setImageResource(R.drawable.video_off_line);
                tv_isOnline.setSelected(false);
                tv_isOnline.setText("已离线");
            }
            // The image URL is the shared base from ChildBean.getPicUrl() followed by the item's
            // img value, and the default video drawable is passed to the loader.
            ImageLoaderUtil.getInstance().loadImage(ChildBean.getPicUrl()+obj.getImg(), R.drawable.bg_default_video_common_small, iv_videoIcon);
            // String concatenation turns a null device name into "null教室".
            tv_className.setText(obj.getDevice_name() + "教室");
        }

        @Override
        public void onClick(View v) {
            // Sends the holder's data field, inherited from BaseHolder, to the callback. A tap
            // does nothing when no callback was given.
            if (adapterClick2 != null)
                adapterClick2.onClick(data);
        }
    }
}

/*
 * Shows a searchable list of teacher contacts for the currently selected child and lets the caller
 * read which contacts were picked. binding is assigned in setDataBinding and used by every other
 * hook, so that hook must run first. The presenter loads contacts for the child's id and the
 * search text and reports back through updateList, which refills the list the adapter shares. Each
 * change to the search text triggers a new load with the full current text.
 */
package com.prinetra.app.common_work_parents.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.adapter.TeacherChatAdapter;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.databinding.CommonFragmentTeacherSelectBinding;
import com.prinetra.app.common_work_parents.ui.presenter.TeacherSelectPresenter;
import com.prinetra.app.common_work_parents.ui.view.TeacherSelectView;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectFragment extends BaseMvpFragment<TeacherSelectView, TeacherSelectPresenter> implements TeacherSelectView {

    private static final String TAG = "TeacherSelectFragment";
    /**
     * The same list instance is handed to the adapter, so updateList edits it in place. Assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<Contact> vContact;
    private CommonFragmentTeacherSelectBinding binding;

    private TeacherChatAdapter contactAdapter;

    /**
     * Delegates to the adapter's selection. Calling this before initViews has created the adapter
     * throws, because contactAdapter is still null.
     */
    public List<Contact> getSelectContacts() {
        return contactAdapter.getSelectDatas();
    }

    @Override
    protected TeacherSelectPresenter initPresenter() {
        return new TeacherSelectPresenter();
    }

    @Override
    protected void initViews(Bundle bundle) {
        vContact = new ArrayList<>();
        contactAdapter = new TeacherChatAdapter(getContext(), vContact);
        binding.contactRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.contactRv.setAdapter(contactAdapter);
    }

    @Override
    protected void initFragmentData() {
        // Runs before the lookup below, which indexes Constants.childlist with
        // Constants.CHILD_POSITION; that position must lie within the list.
        ChildBean.getChildList();
        presenter.getContact(getContext(), Constants.childlist.get(Constants.CHILD_POSITION).getId(), binding.etSearch.getText().toString());
    }

    @Override
    protected void initListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends one request per edit, using the whole text rather than only the changed
                // part. The list shows whichever result reaches updateList last.
                presenter.getContact(getContext(),
                        Constants.childlist.get(Constants.CHILD_POSITION).getId(), binding.etSearch.getText().toString());
            }
        });
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_teacher_select;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CommonFragmentTeacherSelectBinding) getContentViewByBinding(view);

    }

    @Override
    public void updateList(ArrayList<Contact> contacts) {
        // Cleared first, so a null result leaves an empty list rather than the previous contacts.
        vContact.clear();
        // An empty but non-null list also takes this branch, so the empty layout stays hidden and
        // the sidebar stays visible.
        if (contacts != null) {
            binding.layoutEmpty.setVisibility(View.GONE);
            vContact.addAll(contacts);
            binding.contactSidebar.setVisibility(View.VISIBLE);
            // The sidebar is attached to the recycler again on every non-null result.
            binding.contactSidebar.setupWithRecycler(binding.contactRv);
        }else {
            binding.contactSidebar.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            TextView tvEmpty = binding.layoutEmpty.findViewById(R.id.tv_empty);
            tvEmpty.setText(R.string.no_contact_info);
        }
        // Called in both branches so that the cleared or refilled list is redrawn.
        contactAdapter.notifyDataSetChanged();
    }
}

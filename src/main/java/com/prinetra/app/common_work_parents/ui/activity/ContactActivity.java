/*
 * Lists the class contacts of the current child. initViews builds the RecyclerView over one shared
 * contacts list, and initListener wires row taps on that adapter, so initViews must run first.
 * initData asks the presenter for the contacts by the child's id. The presenter answers through
 * updateList, which refills the shared list in place and switches between the index bar and the
 * empty view.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_work.base.kt.BaseMvpActivity;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.widget.HtToolbar;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.adapter.ContactAdapter;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.app.common_work_parents.ui.presenter.ContactPresenter;
import com.prinetra.app.common_work_parents.ui.view.ContactView;
import com.prinetra.app.common_work_parents.view.IndexSideBar;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The class contacts of the current child, sorted by letter with the index bar; a tap on a contact hands the
 * number to the platform dialler.
 */
public class ContactActivity extends BaseMvpActivity<ContactView, ContactPresenter> implements ContactView {
    /**
     * The adapter holds this same list instance, so updateList changes it in place rather than
     * replacing it, and the adapter sees the new rows after notifyDataSetChanged.
     */
    private final List<Contact> contacts = new ArrayList<>();
    private ContactAdapter adapter;
    private RecyclerView contactRv;
    private IndexSideBar contactSidebar;
    private View layoutEmpty;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.contact_activity_contact;
    }

    @Override
    public HtToolbar.Builder setToolbar(HtToolbar.Builder toolbarBuilder) {
        return toolbarBuilder.setTitle("班级通讯录");
    }

    @Override
    public ContactPresenter initPresenter() {
        return new ContactPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        contactRv = findViewById(R.id.contact_rv);
        contactSidebar = findViewById(R.id.contact_sidebar);
        layoutEmpty = findViewById(R.id.layout_empty);
        adapter = new ContactAdapter(this, contacts);
        contactRv.setLayoutManager(new LinearLayoutManager(this));
        contactRv.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position indexes the shared list directly; a contact with an empty
                // phone number does nothing.
                String phone = contacts.get(position).getPhone();
                if (EmptyUtils.isNotEmpty(phone)) PhoneUtils.dial(phone);
            }
        });
    }

    @Override
    public void initData() {
        // The current child's id is sent as stuid.
        present.getContacts(this, ChildBean.getChildBean().getId());
    }

    @Override
    public void updateList(ArrayList<Contact> list) {
        // The list is cleared first so that a null answer also empties the screen.
        contacts.clear();
        if (list != null) {
            contacts.addAll(list);
            layoutEmpty.setVisibility(View.GONE);
            contactSidebar.setVisibility(View.VISIBLE);
            // This only stores the RecyclerView, so repeating it on every non-empty update does no
            // harm.
            contactSidebar.setupWithRecycler(contactRv);
        } else {
            contactSidebar.setVisibility(View.GONE);
            // null is what the presenter sends for both no data and an empty list.
            layoutEmpty.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_empty)).setText(R.string.no_contact_info);
        }
        // Called in both branches, so a cleared list is redrawn as empty.
        adapter.notifyDataSetChanged();
    }
}

package com.prinetra.app.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.CommonItemDomainBinding;
import com.prinetra.app.common_work.databinding.CommonModifyDomainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The server address the app talks to. The user can set it in this dialog (typed, or picked from
 * the stored and the default address); it is kept in the app's preferences and read when the
 * request addresses are first built, so a new address takes effect on the next start.
 */
public class DialogModifyDomain extends Dialog {
    static final String SP_NAME = "common_domain";
    static final String KEY_DOMAIN = "domain";

    private final CommonModifyDomainBinding binding;

    /**
     * The stored address, else defaultDomain. With useDefault true the stored address is ignored.
     */
    public static String getCurrDomains(boolean useDefault, String defaultDomain) {
        String stored = prefs().getString(KEY_DOMAIN, null);
        return useDefault || TextUtils.isEmpty(stored) ? defaultDomain : stored;
    }

    /** Keeps the address (without a trailing "/"); null or "" forgets it. */
    public static void saveDomain(String domain) {
        String value = domain == null ? "" : domain.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        if (value.isEmpty()) {
            prefs().edit().remove(KEY_DOMAIN).commit();
        } else {
            prefs().edit().putString(KEY_DOMAIN, value).commit();
        }
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** Shows the dialog with the current address; defaultDomain is offered beside it. */
    public DialogModifyDomain(Context context, String defaultDomain) {
        super(context);
        setTitle(R.string.common_modify_domain_title);
        binding = CommonModifyDomainBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.etDomain.setText(getCurrDomains(false, defaultDomain));
        List<String> domains = new ArrayList<>();
        domains.add(getCurrDomains(false, defaultDomain));
        if (!domains.contains(defaultDomain)) {
            domains.add(defaultDomain);
        }
        binding.rvData.setLayoutManager(new LinearLayoutManager(context));
        binding.rvData.setAdapter(new DomainAdapter(domains));
        binding.setClick(view -> {
            if (view.getId() == R.id.tv_sure) {
                String domain = binding.etDomain.getText().toString().trim();
                if (!domain.startsWith("http://") && !domain.startsWith("https://")) {
                    ToastUtils.showShort(R.string.common_domain_invalid);
                    return;
                }
                saveDomain(domain);
            }
            dismiss();
        });
    }

    private class DomainAdapter extends RecyclerView.Adapter<DomainHolder> {
        private final List<String> domains;

        DomainAdapter(List<String> domains) {
            this.domains = domains;
        }

        @NonNull
        @Override
        public DomainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DomainHolder(CommonItemDomainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DomainHolder holder, int position) {
            final String domain = domains.get(position);
            holder.item.setDomain(domain);
            holder.item.setClick(view -> binding.etDomain.setText(domain));
            holder.item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return domains.size();
        }
    }

    private static class DomainHolder extends RecyclerView.ViewHolder {
        final CommonItemDomainBinding item;

        DomainHolder(CommonItemDomainBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}

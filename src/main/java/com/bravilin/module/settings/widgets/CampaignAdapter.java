/*
 * Binds paged Campaign items into rows, and tapping a row opens a web page in WebActivity. The
 * address comes from the app-wide links data: the [id] placeholder in its activity URL template is
 * replaced with the campaign id, and the result is passed to WebActivity as intent data.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.databinding.ItemCampaignBinding;
import com.bravilin.entries.Campaign;
import com.bravilin.entries.Links;
import com.bravilin.widgets.PageDataAdapter;

public class CampaignAdapter extends PageDataAdapter<Campaign, CampaignAdapter.CampaignViewHolder> {
    /**
     * Used both to inflate rows and to start WebActivity from clicks.
     */
    private final Context context;
    private static final String TAG = "CampaignAdapter";

    public CampaignAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CampaignAdapter.CampaignViewHolder holder, int position) {
        Campaign item = getItemAtPosition(position);
        holder.bind(item);
    }

    @Override
    public CampaignAdapter.CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCampaignBinding binding = ItemCampaignBinding.inflate(LayoutInflater.from(context), parent, false);

        return new CampaignAdapter.CampaignViewHolder(binding);
    }

    public class CampaignViewHolder extends RecyclerView.ViewHolder {
        private final ItemCampaignBinding binding;


        public CampaignViewHolder(ItemCampaignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Campaign campaign) {
            // A new listener is set on each bind because holders are recycled across campaigns.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The campaign is read from the clicked view's tag, and a null tag makes the
                    // tap do nothing.
                    Campaign campaign = (Campaign) v.getTag();
                    if (campaign != null) {
                        Links links = App.getInstance().getLinksComponent().getData().getValue();
                        String url = links.getActivityUrl();
                        // Without a URL template there is nothing to open.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }

                        // Example: a template ending in /[id] with campaign id 42 gives a URL
                        // ending in /42.
                        url = url.replace("[id]", String.valueOf(campaign.getId()));
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
            });

            binding.setCampaign(campaign);

            // Applies the binding now, so a recycled row does not show the previous campaign until
            // the next frame.
            binding.executePendingBindings();

        }
    }

}

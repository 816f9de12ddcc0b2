/*
 * Shows news items in a RecyclerView. Items of type 0 get a news row and any other type gets an ad
 * row. A news row shows the title, description, source name, a relative publication time and two
 * images loaded with Glide, and tapping it opens NewsDetailsActivity with the item's link. getTime
 * turns the publication date string into text such as "5 minutes ago", using the GMT parser set up
 * in the constructor. Ad rows create a NativeAd during binding, and inflateAd fills an ad row from
 * a NativeAd.
 */
package com.rentenia.torrentclient.ui.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.RowNewsAdBinding;
import com.rentenia.torrentclient.databinding.RowNewsAdDetailsBinding;
import com.rentenia.torrentclient.databinding.RowNewsBinding;
import com.rentenia.torrentclient.ui.db.NewsItem;
import com.rentenia.torrentclient.ui.main.activities.news.NewsDetailsActivity;
import com.facebook.ads.NativeAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NewsAdapter extends RecyclerView.Adapter {


    private List<NewsItem> dto;
    private Context context;

    private String TAG = "ad";

    /**
     * A SimpleDateFormat is not thread-safe. Here it is used only through getTime from
     * onBindViewHolder.
     */
    private SimpleDateFormat simpleDateFormat;
    public NewsAdapter(List<NewsItem> dto, Context context) {
        this.dto = dto;
        this.context = context;
        // Publication dates are read in an RFC 822 style layout, with English day and month
        // names and 24-hour time. parse(String) ignores trailing text, so a zone suffix after the
        // seconds is skipped and the time is read as GMT.
        simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the news layout, and every other value gets the ad layout, so the ad
        // check is the reverse of ChatChannelsAdapter's test for 3.
        if (viewType == 0){
            RowNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    ,R.layout.row_news,parent,false);

            return new Holder(binding);
        }
        else{
            RowNewsAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    ,R.layout.row_news_ad,parent,false);

            return new AdHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Goes through getItemViewType so this branch matches the holder chosen in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {

            Holder itemHolder = (Holder) holder;

            itemHolder.binding.tvTitle.setText(dto.get(position).getTitle());
            itemHolder.binding.tvDescription.setText(dto.get(position).getDescription());
            itemHolder.binding.tvSrc.setText(dto.get(position).getSource().getSource());
            itemHolder.binding.tvTime.setText(getTime(dto.get(position).getPubDate()));

            Glide.with(context).load(dto.get(position).getImage()).into(itemHolder.binding.ivImage);
            Glide.with(context).load(dto.get(position).getFavicon()).into(itemHolder.binding.ivFavicon);

            // Uses the position captured when the row was bound to look up the link at tap time.
            itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context,NewsDetailsActivity.class)
                            .putExtra("url",dto.get(position).getLink()));
                }
            });


        }
        else {
            final AdHolder itemHolder = (AdHolder) holder;

            // The ad is created but never loaded
            NativeAd nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
        }


    }

    /**
     * Parses s and asks DateUtils for the span from that moment to now, at minute resolution. For
     * example, a date 90 seconds old gives "1 minute ago" in English. On a ParseException it
     * prints the stack trace and returns an empty string. A null s makes parse throw a
     * NullPointerException, which is not caught here.
     */
    private String getTime(String s) {
        try {
            Date date = simpleDateFormat.parse(s);
            CharSequence charSequence = DateUtils.getRelativeTimeSpanString(
                    date.getTime(),
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS);
            return charSequence.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Follows the same steps as ChatChannelsAdapter.inflateAd: it unregisters old views, adds the
     * details layout to the container, shows the row, copies the ad texts, and registers the root
     * as the clickable area.
     */
    private void inflateAd(NativeAd nativeAd,AdHolder holder) {
        nativeAd.unregisterView();


        LayoutInflater inflater = LayoutInflater.from(context);
// Inflate the Ad view and add it into the ad container.
        RowNewsAdDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                ,R.layout.row_news_ad_details,holder.binding.nativeAdContainer,false);
        holder.binding.nativeAdContainer.addView(binding.getRoot());
        holder.binding.rootLayout.setVisibility(View.VISIBLE);


        binding.tvTitle.setText(nativeAd.getAdHeadline());
        binding.tvTime.setText(nativeAd.getSponsoredTranslation());
        binding.tvSrc.setText(nativeAd.getAdSocialContext());
        binding.tvDescription.setText(nativeAd.getAdBodyText());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding.getRoot());

// Register the ad views to listen for clicks.
        nativeAd.registerViewForInteraction(
                binding.getRoot(),
                binding.ivImage,
                binding.ivFavicon,
                clickableViews);


    }




    @Override
    public int getItemCount() {
        return dto.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Ads are entries in the same NewsItem list, marked by their type, rather than positions
        // the adapter inserts.
        return dto.get(position).getType();
    }

    /**
     * Keeps the news row's binding so onBindViewHolder can set its views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {

        RowNewsBinding binding;

        public Holder(RowNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }




    }

    /**
     * Keeps the ad row's binding, whose container and root layout inflateAd fills and shows.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        RowNewsAdBinding binding;

        public AdHolder(RowNewsAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }




    }
}

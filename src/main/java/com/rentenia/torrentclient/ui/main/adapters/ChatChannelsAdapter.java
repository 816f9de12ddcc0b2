/*
 * Shows a list of chat channels in a RecyclerView, one row per ChannelsResponseDto, with the row
 * picked from each item's type: 0 shows the last text message, 1 is the shared general channel, 2
 * shows an image notice, and 3 is an ad row. onCreateViewHolder inflates either the ad layout or
 * the channel layout. onBindViewHolder fills channel rows by comparing each item's sender email
 * with the signed-in user's email, which is read once in the constructor. Tapping a channel row
 * opens ChatActivity with the channel name and the other person's email and name as extras.
 * inflateAd fills an ad row from a NativeAd and registers it for clicks.
 */
package com.rentenia.torrentclient.ui.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.RowChatChannelBinding;
import com.rentenia.torrentclient.databinding.RowNewsAdBinding;
import com.rentenia.torrentclient.databinding.RowNewsAdDetailsBinding;
import com.rentenia.torrentclient.ui.main.activities.ChatActivity;
import com.rentenia.torrentclient.ui.main.models.chats.channels.ChannelsResponseDto;
import com.rentenia.torrentclient.ui.main.utils.Constants;
import com.facebook.ads.NativeAd;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class ChatChannelsAdapter extends RecyclerView.Adapter {


    /**
     * The caller's list is stored without copying, and positions index straight into it, so
     * changes to it must be followed by an adapter notify call.
     */
    private List<ChannelsResponseDto> dto;
    private Context context;
    /**
     * The signed-in user's email, read once. Comparing it with each item's sender email decides
     * which side of the channel is the other person.
     */
    private String sender;

    private String TAG = "ad";

    public ChatChannelsAdapter(List<ChannelsResponseDto> dto, Context context) {
        this.dto = dto;
        this.context = context;
        // Needs a signed-in user when the adapter is built, because FirebaseAuth's
        // getCurrentUser() returns null when nobody is signed in and getEmail() would then throw a
        // NullPointerException.
        sender = FirebaseAuth.getInstance().getCurrentUser().getEmail();

    }

    /**
     * Only type 3 gets AdHolder. Types 0, 1 and 2 all share the channel layout and Holder, which
     * is why onBindViewHolder can cast to Holder in those branches.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 3 is an ad row
        if (viewType == 3){
            RowNewsAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    ,R.layout.row_news_ad,parent,false);

            return new AdHolder(binding);
        }
        else {
            RowChatChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                    ,R.layout.row_chat_channel,parent,false);

            return new Holder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the same type that getItemViewType returned, so the cast to Holder below matches
        // the holder built in onCreateViewHolder.
        if (dto.get(position).getType() == 0){
            Holder itemHolder = (Holder) holder;
            String  receiverEmail, receiverName;
            // If someone else sent the last message, show that sender; otherwise show the
            // receiver. Either way the title, picture, receiverEmail and receiverName point at
            // the other person.
            if (!dto.get(position).getSenderEmail().equals(sender)) {
                itemHolder.binding.tvTitle.setText(dto.get(position).getSenderName());
                receiverEmail = dto.get(position).getSenderEmail();
                receiverName = dto.get(position).getSenderName();
                Glide.with(context).load(dto.get(position).getSenderPicture()).into(itemHolder.binding.image);

                    itemHolder.binding.tvMsg.setText(dto.get(position).getMsg());
            } else {
                itemHolder.binding.tvTitle.setText(dto.get(position).getReceiverName());
                receiverEmail = dto.get(position).getReceiverEmail();
                receiverName = dto.get(position).getReceiverName();
                Glide.with(context).load(dto.get(position).getReceiverPicture()).into(itemHolder.binding.image);
                // The "You: " prefix marks that the signed-in user wrote the last message. When
                // the other person wrote it, the text is shown as is.
                itemHolder.binding.tvMsg.setText("You: " + dto.get(position).getMsg());
            }

            itemHolder.binding.tvDate.setText(Constants.getDate(dto.get(position).getCreatedAt()));
            // Each branch sets the hash marker explicitly. It is hidden for direct chats and shown
            // for the general channel, because a recycled holder keeps the visibility from its
            // previous row.
            itemHolder.binding.hash.setVisibility(View.GONE);

            itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener uses the position captured at bind time. receiverEmail and
                    // receiverName are effectively final locals, which lets the anonymous class
                    // read them. The channel name is lowercased, in line with the lowercase
                    // "general" passed for type 1.
                    context.startActivity(new Intent(context, ChatActivity.class)
                            .putExtra("channelName",dto.get(position).getChannelName().toLowerCase())
                            .putExtra("receiverEmail",receiverEmail)
                            .putExtra("receiverName",receiverName));
                }
            });

        }
        else if (dto.get(position).getType() == 1){
            Holder itemHolder = (Holder) holder;
            // The general channel gets a fixed title and sets no picture or date. Its click passes
            // the fixed channel name and the item's receiverName, and adds no receiverEmail extra.
            itemHolder.binding.tvTitle.setText("General");
                itemHolder.binding.tvMsg.setText(dto.get(position).getMsg());
                itemHolder.binding.hash.setVisibility(View.VISIBLE);


            itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ChatActivity.class)
                            .putExtra("channelName","general")
                            .putExtra("receiverName",dto.get(position).getReceiverName()));
                }
            });

        } else if (dto.get(position).getType() == 2){
            Holder itemHolder = (Holder) holder;

            String receiverEmail, receiverName;
            // Uses the same sender check as type 0, but replaces the message text with a fixed
            // notice, since the last message here is an image.
            if (!dto.get(position).getSenderEmail().equals(sender)) {
                itemHolder.binding.tvTitle.setText(dto.get(position).getSenderName());
                itemHolder.binding.tvMsg.setText("Sent you an image");
                receiverEmail = dto.get(position).getSenderEmail();
                receiverName = dto.get(position).getSenderName();
                Glide.with(context).load(dto.get(position).getSenderPicture()).into(itemHolder.binding.image);}
            else {
                itemHolder.binding.tvTitle.setText(dto.get(position).getReceiverName());
                itemHolder.binding.tvMsg.setText("You sent an image");
                receiverEmail = dto.get(position).getReceiverEmail();
                receiverName = dto.get(position).getReceiverName();
                Glide.with(context).load(dto.get(position).getReceiverPicture()).into(itemHolder.binding.image);


            }

            itemHolder.binding.tvDate.setText(Constants.getDate(dto.get(position).getCreatedAt()));
            itemHolder.binding.hash.setVisibility(View.GONE);

            itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ChatActivity.class)
                            .putExtra("channelName",dto.get(position).getChannelName().toLowerCase())
                            .putExtra("receiverEmail",receiverEmail)
                            .putExtra("receiverName",receiverName));
                }
            });

        }


    }


    /**
     * Unregisters whatever views the ad was bound to before. It then inflates the ad details
     * layout into the row's container, makes the row visible, and copies the headline, sponsored
     * label, social context and body text. Finally it registers the details root as the clickable
     * area, with the image and favicon views as media and icon.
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

        // Each item carries its own type, so ad rows are entries in the same list as channels
        // rather than positions the adapter computes.
        return dto.get(position).getType();
    }

    /**
     * Keeps the channel row's binding so onBindViewHolder can reach its views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {

        RowChatChannelBinding binding;

        public Holder(RowChatChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }




    }

    /**
     * Keeps the ad row's binding. inflateAd uses its nativeAdContainer and rootLayout.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        RowNewsAdBinding binding;

        public AdHolder(RowNewsAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }




    }
}

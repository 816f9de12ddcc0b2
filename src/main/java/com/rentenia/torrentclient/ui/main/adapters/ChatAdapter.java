/*
 * Shows a chat history as a RecyclerView list, one row per MsgHistoryResponseDto. getItemViewType
 * turns each message's sender, msgType and layoutType into a view-type number. onCreateViewHolder
 * inflates the matching row layout and wraps it in a holder. onBindViewHolder then fills that
 * holder, so the three methods must agree on every number. Rows from other users open a popup menu
 * for starting a direct chat or sharing magnet links. Picture rows open ImageShowcaseActivity with
 * every image link in the history.
 */
package com.rentenia.torrentclient.ui.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.RowChatFrndPictureBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfFirstBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfFrndBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfFrndFirstBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfFrndLastBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfFrndMiddleBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfLastBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfMiddleBinding;
import com.rentenia.torrentclient.databinding.RowChatSelfPictureBinding;
import com.rentenia.torrentclient.databinding.RowTypingBinding;
import com.rentenia.torrentclient.ui.main.activities.ChatActivity;
import com.rentenia.torrentclient.ui.main.activities.ImageShowcaseActivity;
import com.rentenia.torrentclient.ui.main.models.chats.MsgHistoryResponseDto;
import com.rentenia.torrentclient.ui.main.utils.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    private View.OnClickListener onClickListener;
    /**
     * The caller's list, read directly at each call rather than copied, so changes the caller
     * makes to it show up once the adapter is notified.
     */
    private List<MsgHistoryResponseDto> dtos;
    private Context context;
    /**
     * E-mail of the signed-in user; a message whose sender equals it is drawn as one of this
     * user's own rows.
     */
    private String sender;
    /**
     * 12-hour clock with an AM/PM marker in the default locale, e.g. a timestamp at 15:07 formats
     * as "03:07 PM".
     */
    private SimpleDateFormat sdf;
    /**
     * Only the value "general" enables the message popup in showMenu.
     */
    private String channelName;


    public ChatAdapter(List<MsgHistoryResponseDto> dtos, String channelName, Context context) {
        this.dtos = dtos;
        this.context = context;
        this.channelName = channelName;
        // Needs a signed-in Firebase user: getCurrentUser() returns null otherwise and this line
        // throws.
        this.sender = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        this.sdf = new SimpleDateFormat("hh:mm aa");
    }

    /**
     * Builds and shows the popup for a tapped message. Outside the "general" channel it does
     * nothing, so rows in other channels show no menu.
     */
    private void showMenu(View view, final int position) {
        if(channelName.equals("general")) {
            PopupMenu popup = new PopupMenu(context, view);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        // The inflated chat entry opens a direct conversation with the message's
                        // author.
                        case R.id.chat:
                            startDirectMsg(dtos.get(position));
                            return true;
                        default:
                            // Returning false means the listener has not handled the item.
                            return false;
                    }
                }
            });
            popup.getMenuInflater().inflate(R.menu.menu_chat, popup.getMenu());
            if (dtos.get(position).getMessage() != null) {
                // Tokens are split on single spaces only, so a link followed by a newline or tab
                // stays glued to the next word. A null message skips the scan and shows only the
                // chat entry.
                String arr[] = dtos.get(position).getMessage().split(" ");
                for (int i = 0; i < arr.length; i++) {
                    // Each magnet token adds its own "Share" entry, so a message holding two links
                    // shows two entries, each carrying its own link.
                    if (arr[i].startsWith("magnet:?")) {
                        // The listener leaves this entry to its intent, which shares the link
                        popup.getMenu().add(0, 1, 1, "Share").setIntent(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arr[i]), "Share"));
                    }
                }
            }
            popup.show();
        }
    }

    /**
     * Same chat-only popup as showMenu, but without the channel check and without share entries.
     */
    private void showLinkMenu(View view, final int position) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.chat:
                        startDirectMsg(dtos.get(position));
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.getMenuInflater().inflate(R.menu.menu_chat, popup.getMenu());
        popup.show();
    }

    /**
     * Opens ChatActivity aimed at the author of the given message, passing the channel, the
     * author's e-mail and the author's display name as extras.
     */
    private void startDirectMsg(MsgHistoryResponseDto dto) {
        // The direct channel is named from both e-mails, as Constants.getChannelName does
        String channelName = Constants.getChannelName(dto.getSender());
        // The receiver of the new direct chat is the sender of the tapped message.
        String receiver = dto.getSender();
        String receiverName = dto.getSenderName();
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("channelName", channelName)
                .putExtra("receiverEmail", receiver)
                .putExtra("receiverName", receiverName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch here must produce the holder class that onBindViewHolder casts to for the
        // same number. A mismatch throws ClassCastException when the row binds.
        if (viewType == 0) {
            RowChatSelfFirstBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_first, parent, false);
            return new ViewHolderFirst(binding);
        } else if (viewType == 1) {
            RowChatSelfFrndFirstBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_frnd_first, parent, false);
            return new ViewHolderFrndFirst(binding);
        } else if (viewType == 4) {
            RowChatSelfFrndMiddleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_frnd_middle, parent, false);
            return new ViewHolderFrndMiddle(binding);
        } else if (viewType == 5) {
            RowChatSelfFrndLastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_frnd_last, parent, false);
            return new ViewHolderFrndLast(binding);
        } else if (viewType == 6) {
            RowChatSelfFrndBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_frnd, parent, false);
            return new ViewHolderFrnd(binding);
        } else if (viewType == 7) {
            RowChatSelfMiddleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_middle, parent, false);
            return new ViewHolderMiddle(binding);
        } else if (viewType == 8) {
            RowChatSelfLastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_last, parent, false);
            return new ViewHolderLast(binding);
        } else if (viewType == 9) {
            RowChatSelfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self, parent, false);
            return new ViewHolderSelf(binding);
        } else if (viewType == 10) {
            RowTypingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_typing, parent, false);
            return new ViewHolderTyping(binding);
        } else if (viewType == 2) {
            RowChatSelfPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_self_picture, parent, false);
            return new ViewHolderSelfPicture(binding);
        } else {
            RowChatFrndPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_chat_frnd_picture, parent, false);
            return new ViewHolderFrndPicture(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType is recomputed from the item at each test rather than taken from
        // holder.getItemViewType(). The result still matches the holder as long as the item has
        // not changed since the holder was created.
        if (getItemViewType(position) == 0) {
            ViewHolderFirst viewHolder = (ViewHolderFirst) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            // LinkMovementMethod lets the TextView's links respond to taps instead of the text
            // being only static.
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            // getTimeStamp() is handed to Date(long), so it is read as milliseconds since the
            // epoch.
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
        } else if (getItemViewType(position) == 7) {
            ViewHolderMiddle viewHolder = (ViewHolderMiddle) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
        } else if (getItemViewType(position) == 8) {
            ViewHolderLast viewHolder = (ViewHolderLast) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
        } else if (getItemViewType(position) == 9) {
            ViewHolderSelf viewHolder = (ViewHolderSelf) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
        } else if (getItemViewType(position) == 10) {
            // The typing row carries no text; only the other user's profile image is loaded.
            ViewHolderTyping viewHolder = (ViewHolderTyping) holder;
            Glide.with(context).load(dtos.get(position).getImageUrl()).into(viewHolder.binding.profileImg);
        } else if (getItemViewType(position) == 1) {
            ViewHolderFrndFirst viewHolder = (ViewHolderFrndFirst) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvName.setText(dtos.get(position).getSenderName());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
            Glide.with(context).load(dtos.get(position).getImageUrl()).into(viewHolder.binding.profileImg);
            // The position is captured when the row binds, so a tap reads whatever item sits at
            // that index when the listener runs.
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, position);
                }
            });
        } else if (getItemViewType(position) == 4) {
            ViewHolderFrndMiddle viewHolder = (ViewHolderFrndMiddle) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvName.setText(dtos.get(position).getSenderName());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
            Glide.with(context).load(dtos.get(position).getImageUrl()).into(viewHolder.binding.profileImg);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, position);
                }
            });
        } else if (getItemViewType(position) == 5) {
            ViewHolderFrndLast viewHolder = (ViewHolderFrndLast) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvName.setText(dtos.get(position).getSenderName());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
            Glide.with(context).load(dtos.get(position).getImageUrl()).into(viewHolder.binding.profileImg);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, position);
                }
            });
        } else if (getItemViewType(position) == 6) {
            ViewHolderFrnd viewHolder = (ViewHolderFrnd) holder;
            viewHolder.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolder.binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.binding.tvName.setText(dtos.get(position).getSenderName());
            viewHolder.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
            Glide.with(context).load(dtos.get(position).getImageUrl()).into(viewHolder.binding.profileImg);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, position);
                }
            });
        } else if (getItemViewType(position) == 2) {
            ViewHolderSelfPicture viewHolder = (ViewHolderSelfPicture) holder;
            // Progress is cut to an int and shown as text, e.g. 42.7 displays as "42%".
            viewHolder.binding.pbPrgs.setText((int) dtos.get(position).getImagePrgs() + "%");
            // Clears the bitmap left from the row's previous use before the new load starts, so a
            // recycled holder does not flash an old picture.
            viewHolder.binding.ivImage.setImageResource(android.R.color.transparent);
            // The placeholder shows while the image is fetched. DiskCacheStrategy.ALL keeps both
            // the original and resized versions on disk for later rows.
            Glide.with(context).load(dtos.get(position).getImageLink()).apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_24)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.ivImage);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks the history from last to first, so the newest image comes first. E.g.
                    // images at positions 1, 4 and 6 give [link6, link4, link1], and tapping
                    // position 4 passes index 1.
                    List<String> imgLinks = new ArrayList<>();
                    for (int i = dtos.size() - 1; i >= 0; i--) {
                        if (dtos.get(i).getMsgType() == 3) {
                            imgLinks.add(dtos.get(i).getImageLink());
                        }
                    }
                    // indexOf returns the first match, so a link that appears twice always opens
                    // at its newer copy. It returns -1 when the tapped item is not msgType 3,
                    // since this row type also covers other non-text types.
                    int index = imgLinks.indexOf(dtos.get(position).getImageLink());
                    // The image list travels as a JSON string extra because Intent has no direct
                    // slot for a List<String>.
                    context.startActivity(new Intent(context, ImageShowcaseActivity.class).putExtra("images", new Gson().toJson(imgLinks)).putExtra("index", index));
                }
            });
        } else {
            ViewHolderFrndPicture viewHolder = (ViewHolderFrndPicture) holder;
            // Unlike the own-picture row, here pbPrgs is driven as a progress value instead of a
            // text label.
            viewHolder.binding.pbPrgs.setProgress((int) dtos.get(position).getImagePrgs());
            viewHolder.binding.ivImage.setImageResource(android.R.color.transparent);
            Glide.with(context).load(dtos.get(position).getImageLink()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.ivImage);
            // Loads the author's avatar alongside the picture itself.
            Glide.with(context).load(dtos.get(position).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.profileImg);
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imgLinks = new ArrayList<>();
                    for (int i = dtos.size() - 1; i >= 0; i--) {
                        if (dtos.get(i).getMsgType() == 3) {
                            imgLinks.add(dtos.get(i).getImageLink());
                        }
                    }
                    int index = imgLinks.indexOf(dtos.get(position).getImageLink());
                    context.startActivity(new Intent(context, ImageShowcaseActivity.class).putExtra("images", new Gson().toJson(imgLinks)).putExtra("index", index));
                }
            });
            // A long press, not a plain tap, opens the message popup on other users' pictures,
            // because the plain tap is taken by the image viewer.
            viewHolder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu(v, position);
                    // Returning true consumes the long press, so no plain click fires after it.
                    return true;
                }
            });
        }
    }

    /**
     * Own text messages map layoutType 0, 1 and 2 to 0, 7 and 8, and anything else to 9. Other
     * users' text maps the same layoutTypes to 1, 4 and 5, and anything else to 6. E.g. another
     * user's msgType 2 with layoutType 1 gives 4, the friend-middle row.
     */
    @Override
    public int getItemViewType(int position) {
        // Compares with equals on the message's sender, so a message with a null sender throws
        // here.
        if (dtos.get(position).getSender().equals(sender)) {
            if (dtos.get(position).getMsgType() == 2) {
                if (dtos.get(position).getLayoutType() == 0) {
                    return 0;
                } else if (dtos.get(position).getLayoutType() == 1) {
                    return 7;
                } else if (dtos.get(position).getLayoutType() == 2) {
                    return 8;
                } else {
                    return 9;
                }
            } else if (dtos.get(position).getMsgType() == 3) {
                return 2;
            } else {
                return 2;
            }
        } else {
            if (dtos.get(position).getMsgType() == 2) {
                if (dtos.get(position).getLayoutType() == 0) {
                    return 1;
                } else if (dtos.get(position).getLayoutType() == 1) {
                    return 4;
                } else if (dtos.get(position).getLayoutType() == 2) {
                    return 5;
                } else {
                    return 6;
                }
            } else if (dtos.get(position).getMsgType() == 3) {
                return 3;
            } else if (dtos.get(position).getMsgType() == 5) {
                return 10;
            } else {
                // Other users' messages that are neither text, picture nor typing fall back to the
                // picture row.
                return 3;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so it follows the caller's additions
        // once they are notified.
        return dtos.size();
    }

    /**
     * Cancels any pending Glide load into a recycled own-picture row so a late result cannot land
     * on the row's next message. Other-user picture rows get no such clearing here.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolderSelfPicture) {
            ViewHolderSelfPicture viewHolder = (ViewHolderSelfPicture) holder;
            Glide.with(context).clear(viewHolder.binding.ivImage);
        }
    }

    /**
     * Each holder keeps its generated binding so onBindViewHolder can reach the row's views by
     * field instead of looking them up.
     */
    private class ViewHolderTyping extends RecyclerView.ViewHolder {
        RowTypingBinding binding;

        public ViewHolderTyping(RowTypingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFirst extends RecyclerView.ViewHolder {
        RowChatSelfFirstBinding binding;

        public ViewHolderFirst(RowChatSelfFirstBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderMiddle extends RecyclerView.ViewHolder {
        RowChatSelfMiddleBinding binding;

        public ViewHolderMiddle(RowChatSelfMiddleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderLast extends RecyclerView.ViewHolder {
        RowChatSelfLastBinding binding;

        public ViewHolderLast(RowChatSelfLastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderSelf extends RecyclerView.ViewHolder {
        RowChatSelfBinding binding;

        public ViewHolderSelf(RowChatSelfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrndFirst extends RecyclerView.ViewHolder {
        RowChatSelfFrndFirstBinding binding;

        public ViewHolderFrndFirst(RowChatSelfFrndFirstBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrndMiddle extends RecyclerView.ViewHolder {
        RowChatSelfFrndMiddleBinding binding;

        public ViewHolderFrndMiddle(RowChatSelfFrndMiddleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrndLast extends RecyclerView.ViewHolder {
        RowChatSelfFrndLastBinding binding;

        public ViewHolderFrndLast(RowChatSelfFrndLastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrnd extends RecyclerView.ViewHolder {
        RowChatSelfFrndBinding binding;

        public ViewHolderFrnd(RowChatSelfFrndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the own-picture layout, whose pbPrgs is set as text and whose Glide request is cleared
     * on recycle.
     */
    private class ViewHolderSelfPicture extends RecyclerView.ViewHolder {
        RowChatSelfPictureBinding binding;

        public ViewHolderSelfPicture(RowChatSelfPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the other-user picture layout, which has both the shared image and the author's
     * profile image.
     */
    private class ViewHolderFrndPicture extends RecyclerView.ViewHolder {
        RowChatFrndPictureBinding binding;

        public ViewHolderFrndPicture(RowChatFrndPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows the player's video tracks as one row each and lets the user pick one. onViewCreated
 * inflates a row for every entry of getVideoTracks(). A real track shows its name, codec, frame
 * rate and language, looked up by id through TracksPagerAdapter.trackById. Each row's root is
 * tagged with the track id. addTrackRow ties the rows together through one shared list, so
 * checking one row unchecks the rest and sends its id to PlayerActivity.instance.setVideoTrack.
 */
package app.player.tracks;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.VideoTrackBaseBinding;
import app.databinding.AbstractTrackItemBinding;

import com.rentenia.torrentclient.ui.main.activities.player.PlayerActivity;

import java.util.ArrayList;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public class VideoTracksFragment extends Fragment {
    private MediaPlayer mediaPlayer;
    private VideoTrackBaseBinding binding;

    // The fragment manager uses this one to recreate the page, which then lists the player of
    // PlayerActivity.instance.
    public VideoTracksFragment() {
    }

    public VideoTracksFragment(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }


    // Keeps a single row checked and applies the track stored in the row's tag.
    private void addTrackRow(ArrayList<AbstractTrackItemBinding> rows, AbstractTrackItemBinding row)
    {
        row.selectButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    for (int i = 0; i < rows.size(); i++)
                    {
                        if (rows.get(i) != row)
                        {
                            // Each unchecked row's listener runs with isChecked false and does
                            // nothing, so the loop ends after one pass.
                            rows.get(i).selectButton.setChecked(false);
                        }
                    }

                    Log.e("id fra", (int)row.getRoot().getTag()+" asdf");

                    // The row's tag is the boxed track id, and the cast unboxes it.
                    PlayerActivity.instance.setVideoTrack((int) row.getRoot().getTag());
                }
            }
        });

        row.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                for (int i = 0; i < rows.size(); i++)
                {
                    if (rows.get(i) == row)
                    {
                        // A row that is already checked fires no change event, so the next line
                        // still applies its track on click.
                        rows.get(i).selectButton.setChecked(true);
                        PlayerActivity.instance.setVideoTrack((int) row.getRoot().getTag());
                        break;
                    }
                }
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoTrackBaseBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no player passed to the constructor, PlayerActivity.instance must already be set
        // here.
        if (mediaPlayer == null) {
            mediaPlayer = PlayerActivity.instance.getMediaPlayer();
        }
        ArrayList<AbstractTrackItemBinding> tracks = new ArrayList<>();
        binding.contentLayout.removeAllViews();
        for(int i=0;i<mediaPlayer.getVideoTracks().length;i++)
        {
            AbstractTrackItemBinding trackItemBinding = AbstractTrackItemBinding.inflate(getLayoutInflater());
            // Id -1 stands for the entry with no video track. It is shown as "None" and its detail
            // views are hidden.
            if(mediaPlayer.getVideoTracks()[i].id!=-1)
            {
                trackItemBinding.nameText.setText(mediaPlayer.getVideoTracks()[i].name);
                trackItemBinding.codecText.setText(TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getVideoTracks()[i].id).codec);
                // Frame rate is the numerator over the denominator, formatted to three decimals in
                // the default locale; for example, 30000 / 1001 gives "29.970". Division in double
                // means a zero denominator yields Infinity or NaN rather than an exception.
                trackItemBinding.rateText.setText("Frame rate: "+String.format("%.3f",(double)((IMedia.VideoTrack)TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getVideoTracks()[i].id)).frameRateNum/
                        (double)((IMedia.VideoTrack)TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getVideoTracks()[i].id)).frameRateDen));
                // Adding "" makes the language a String, and a null language prints as "null".
                trackItemBinding.languageText.setText(TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getVideoTracks()[i].id).language+"");
            }else {
                trackItemBinding.nameText.setText("None");
                trackItemBinding.codecText.setVisibility(View.GONE);
                trackItemBinding.rateText.setVisibility(View.GONE);
                trackItemBinding.languageText.setVisibility(View.GONE);
            }
            binding.contentLayout.addView(trackItemBinding.getRoot());
            // This tag is the id that both listeners later unbox and pass to setVideoTrack.
            trackItemBinding.getRoot().setTag(mediaPlayer.getVideoTracks()[i].id);

            // Appending before wiring means every listener sees the same growing list, including
            // rows added after it.
            tracks.add(trackItemBinding);
            addTrackRow(tracks,trackItemBinding);

            // The current track is compared by the id of the object from getCurrentVideoTrack();
            // with no current video track the None row (-1) is the current one.
            if((mediaPlayer.getCurrentVideoTrack() == null ? -1 : mediaPlayer.getCurrentVideoTrack().id)==mediaPlayer.getVideoTracks()[i].id) {
                // This runs after the listeners are set, so it unchecks earlier rows and calls
                // setVideoTrack with the current id.
                trackItemBinding.selectButton.setChecked(true);
            }
        }

    }
}

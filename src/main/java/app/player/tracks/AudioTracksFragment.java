/*
 * Shows the player's audio tracks as one row each and lets the user pick one. onViewCreated
 * inflates a row for every entry of getAudioTracks(), fills it from the matching media track found
 * with TracksPagerAdapter.trackById, and tags the row's root with the track id. addTrackRow links
 * all rows through one shared list. Checking a row unchecks the others and passes its tag to
 * PlayerActivity.instance.setAudioTrack.
 */
package app.player.tracks;

import android.os.Bundle;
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

public class AudioTracksFragment extends Fragment {
    private MediaPlayer mediaPlayer;
    private VideoTrackBaseBinding binding;

    // The fragment manager uses this one to recreate the page, which then lists the player of
    // PlayerActivity.instance.
    public AudioTracksFragment() {
    }

    public AudioTracksFragment(MediaPlayer mediaPlayer) {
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
                            // Unchecking fires the other row's listener with isChecked false,
                            // which does nothing, so this loop does not recurse.
                            rows.get(i).selectButton.setChecked(false);
                        }
                    }
                    // The tag holds the boxed track id set in onViewCreated, and the cast unboxes
                    // it.
                    PlayerActivity.instance.setAudioTrack((int) row.getRoot().getTag());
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
                        // If the row is already checked, setChecked(true) does not fire the
                        // listener, so the next line applies the track in that case too.
                        rows.get(i).selectButton.setChecked(true);
                        PlayerActivity.instance.setAudioTrack((int) row.getRoot().getTag());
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
        // PlayerActivity.instance must be set by the time the view is created whenever no player
        // was passed in.
        if (mediaPlayer == null) {
            mediaPlayer = PlayerActivity.instance.getMediaPlayer();
        }
        ArrayList<AbstractTrackItemBinding> tracks = new ArrayList<>();
        binding.contentLayout.removeAllViews();
        for(int i=0;i<mediaPlayer.getAudioTracks().length;i++)
        {
            AbstractTrackItemBinding trackItemBinding = AbstractTrackItemBinding.inflate(getLayoutInflater());

            // The entry with id -1 is the no-track choice. It is shown as "None" with its detail
            // texts hidden.
            if(mediaPlayer.getAudioTracks()[i].id!=-1)
            {
                trackItemBinding.nameText.setText(mediaPlayer.getAudioTracks()[i].name);
                trackItemBinding.codecText.setText(TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getAudioTracks()[i].id).codec);
                // The cast gives access to rate, which only the audio track type has.
                trackItemBinding.rateText.setText("Bit rate: "+((IMedia.AudioTrack)TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getAudioTracks()[i].id)).rate);
                // Concatenating with "" turns the language into text, so a null language shows as
                // "null".
                trackItemBinding.languageText.setText(TracksPagerAdapter.trackById(mediaPlayer, mediaPlayer.getAudioTracks()[i].id).language+"");
            }else {
                trackItemBinding.nameText.setText("None");
                trackItemBinding.codecText.setVisibility(View.GONE);
                trackItemBinding.rateText.setVisibility(View.GONE);
                trackItemBinding.languageText.setVisibility(View.GONE);
            }
            binding.contentLayout.addView(trackItemBinding.getRoot());
            trackItemBinding.getRoot().setTag(mediaPlayer.getAudioTracks()[i].id);

            // The row is added to the shared list before its listeners are set. Listeners of
            // earlier rows also see rows added later, because they hold the same list.
            tracks.add(trackItemBinding);
            addTrackRow(tracks,trackItemBinding);

            // This runs after addTrackRow, so checking the current row fires its listener: earlier
            // rows are unchecked and setAudioTrack is called with the id already in use.
            if(mediaPlayer.getAudioTrack()==mediaPlayer.getAudioTracks()[i].id) {
                trackItemBinding.selectButton.setChecked(true);
            }
        }

    }
}

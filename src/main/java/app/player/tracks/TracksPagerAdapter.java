/*
 * A ViewPager2 adapter with three fixed pages, in order video, audio and subtitle track lists.
 * Each page is built with the player the adapter was given. trackById is the shared lookup the
 * three pages use to read codec, rate and language details that the player's track list does not
 * carry.
 */
package app.player.tracks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public class TracksPagerAdapter extends FragmentStateAdapter {
    private MediaPlayer mediaPlayer;

    public TracksPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,MediaPlayer mediaPlayer) {
        super(fragmentManager, lifecycle);
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public int getItemCount() {
        // Must match the branches in createFragment. Every position after 1 produces the subtitle
        // page.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position==0){
            return new VideoTracksFragment(mediaPlayer);
        }else if(position==1){
            return new AudioTracksFragment(mediaPlayer);
        }else{
            return new SubtitleTracksFragment(mediaPlayer);
        }
    }

    /**
     * The media's track with this id: the player lists tracks by id, while Media.getTrack takes
     * an index into the media's tracks.
     */
    static IMedia.Track trackById(MediaPlayer mediaPlayer, int id) {
        // This is a linear scan that re-reads getMedia() on each step and returns the first track
        // whose id matches.
        for (int i = 0; i < mediaPlayer.getMedia().getTrackCount(); i++) {
            if (mediaPlayer.getMedia().getTrack(i).id == id) {
                return mediaPlayer.getMedia().getTrack(i);
            }
        }
        // Returns null when no media track has the id, including when the media has no tracks.
        return null;
    }
}

/*
 * Base binding for the torrent list screen. It holds the coordinator, the list frames, the banner
 * container, the empty-state text, the speed-dial menu with its overlay, the player button and the
 * list itself as public final fields. No bound variables are declared here, so TorrentListBinding
 * only adjusts list padding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.rentenia.torrentclient.ui.customviews.EmptyRecyclerView;
import com.rentenia.torrentclient.ui.customviews.ThemedSpeedDialView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;

public abstract class AbstractTorrentListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final ThemedSpeedDialView speedDial;
    public final SpeedDialOverlayLayout speedDialOverlay;
    public final FloatingActionButton playerButton;
    public final FrameLayout torrentListFrame;
    public final LinearLayout listLayout;
    public final LinearLayout bannerLayout;
    public final CoordinatorLayout coordinator;
    /**
     * The list that TorrentListBinding pads on full rebinds to leave room for the floating action
     * button.
     */
    public final EmptyRecyclerView torrentList;

    /**
     * The subclass constructor casts every view reference from the mapped bindings array before
     * passing it in, and each is kept unchanged for the life of the binding.
     */
    protected AbstractTorrentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyText, ThemedSpeedDialView speedDial, SpeedDialOverlayLayout speedDialOverlay
        , FloatingActionButton playerButton, FrameLayout torrentListFrame, LinearLayout listLayout
        , LinearLayout bannerLayout, CoordinatorLayout coordinator, EmptyRecyclerView torrentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.speedDial = speedDial;
        this.speedDialOverlay = speedDialOverlay;
        this.playerButton = playerButton;
        this.torrentListFrame = torrentListFrame;
        this.listLayout = listLayout;
        this.bannerLayout = bannerLayout;
        this.coordinator = coordinator;
        this.torrentList = torrentList;
    }
}

/*
 * Shows a torrent's transfer, peer and status figures from a ListModel in eleven text views inside
 * a scroll view, and pads the bottom of that scroll view. setViewModel, invalidateAll and property
 * changes on the view model's torrent each set a bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then re-registers the current
 * torrent as observed field 0. It recomputes only the groups whose mask overlaps the bits:
 * transfer texts for 39, peer texts for 43, the status line for 59 and the padding for 32. A null
 * view model, torrent or stats object leads to zero values being formatted rather than skipped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewAdapter;
import adapters.ViewAdapter;
import com.rentenia.torrentclient.R;
import format.SizeFormatter;
import format.TorrentFormatter;
import stats.PeerStats;
import stats.TransferStats;
import torrent.TorrentInfo;
import viewmodel.ItemModel;
import viewmodel.ListModel;

public class DetailBinding extends DetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id table, mapBindings fills all twelve slots from the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final NestedScrollView rootView;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 32.
     */
    private long dirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed field, which is the torrent registered in
        // executeBindings. Slots map to views by position, for example slot 5 to downloadedView
        // and slot 1 to etaView.
        super(bindingComponent, root, 1, (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        this.downloadedView.setTag(null);
        this.peersCountView.setTag(null);
        this.ratioView.setTag(null);
        this.uploadedView.setTag(null);
        this.peersView.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.statusView.setTag(null);
        this.sizeView.setTag(null);
        this.seedersView.setTag(null);
        this.leechersView.setTag(null);
        this.progressView.setTag(null);
        this.etaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone forces a full pass, because every group mask in executeBindings
            // includes 32.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the torrent registered by updateRegistration(0, torrent); no other
        // local field is used.
        switch (localFieldId) {
            case 0:
                changed = onTorrentChanged((ItemModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onTorrentChanged(ItemModel modelTorrent, int fieldId) {
        // Maps torrent property ids to dirty bits: 0 to 1, 32 to 4, 1 to 8 and 16 to 16. Returning
        // true asks the binding to rebind, while any other id returns false and is ignored. Bit 1
        // lies in masks 39, 43 and 59, so a fieldId 0 change refreshes every text group.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(ListModel viewModel1) {
        this.viewModel = viewModel1;
        synchronized (this) {
            // Bit 2 is in every text mask, so a new view model refreshes all texts but not the
            // padding.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String progress;
        String uploaded;
        String downloaded;
        long eta;
        String size;
        double ratio;
        String peers;
        String totalSize;
        String seeders;
        double leechers;
        String statusText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListModel viewModel2 = this.viewModel;
        // 63 covers all six bits. When none is set, the defaults below are assigned, but no write
        // block runs because each one tests its own mask.
        if ((63 & j) != 0) {
            ItemModel torrent = null;
            if (viewModel2 != null) {
                torrent = viewModel2.torrent;
            }
            // Points observed field 0 at the current torrent, replacing any earlier registration,
            // so that torrent's property changes reach onTorrentChanged; a null torrent leaves
            // nothing observed.
            updateRegistration(0, torrent);
            // 39 is 32 | 4 | 2 | 1, so the transfer texts depend on invalidation, torrent property
            // 32, a new view model or a whole-torrent change.
            if ((39 & j) != 0) {
                TransferStats stats = null;
                if (torrent != null) {
                    stats = torrent.getTransferStats();
                }
                long uploadedBytes;
                int uploadLimit;
                long totalBytes;
                long receivedBytes;
                long uploadSpeed;
                long downloadedBytes;
                if (stats != null) {
                    uploadedBytes = stats.uploadedBytes;
                    uploadLimit = stats.uploadLimit;
                    totalBytes = stats.totalBytes;
                    receivedBytes = stats.receivedBytes;
                    uploadSpeed = stats.uploadSpeed;
                    eta = stats.eta;
                    downloadedBytes = stats.downloadedBytes;
                } else {
                    downloadedBytes = 0;
                    eta = 0;
                    receivedBytes = 0;
                    totalBytes = 0;
                    uploadedBytes = 0;
                    uploadSpeed = 0;
                    uploadLimit = 0;
                }
                progress = TorrentFormatter.formatProgress(getRoot().getContext(), receivedBytes, totalBytes);
                uploaded = TorrentFormatter.formatUploaded(getRoot().getContext(), uploadedBytes, uploadSpeed, uploadLimit);
                downloaded = TorrentFormatter.formatDownloaded(getRoot().getContext(), downloadedBytes);
            } else {
                downloaded = null;
                progress = null;
                uploaded = null;
                eta = 0;
            }
            // 59 is 32 | 16 | 8 | 2 | 1. Peer stats and torrent info are fetched here because both
            // the peer group and the status line need them.
            if ((59 & j) != 0) {
                PeerStats peerStats = null;
                TorrentInfo info = null;
                if (torrent != null) {
                    peerStats = torrent.getPeerStats();
                    info = torrent.getTorrentInfo();
                }
                // 43 is 59 without bit 16, so a torrent property 16 change skips the peer texts
                // and recomputes only the status line.
                if ((43 & j) != 0) {
                    int totalPeers;
                    int totalSeeds;
                    long sizeBytes;
                    int connectedPeers;
                    int connectedSeeds;
                    long totalSizeBytes;
                    if (peerStats != null) {
                        totalPeers = peerStats.totalPeers;
                        totalSeeds = peerStats.totalSeeds;
                        sizeBytes = peerStats.size;
                        ratio = peerStats.ratio;
                        connectedPeers = peerStats.connectedPeers;
                        // Availability is kept in the variable named leechers, and that value is
                        // what leechersView later shows.
                        leechers = peerStats.availability;
                        connectedSeeds = peerStats.connectedSeeds;
                        totalSizeBytes = peerStats.totalSize;
                    } else {
                        connectedSeeds = 0;
                        totalSizeBytes = 0;
                        totalPeers = 0;
                        totalSeeds = 0;
                        sizeBytes = 0;
                        ratio = 0.0d;
                        connectedPeers = 0;
                        leechers = 0.0d;
                    }
                    size = SizeFormatter.formatSize(getRoot().getContext(), sizeBytes);
                    // Peers and seeders share one template with the connected count first and the
                    // total second; for example, 3 connected of 10 gives the arguments (3, 10).
                    peers = this.peersView.getResources()
                            .getString(R.string.torrent_peers_template, Integer.valueOf(connectedPeers), Integer.valueOf(totalPeers));
                    seeders = this.seedersView.getResources()
                            .getString(R.string.torrent_peers_template, Integer.valueOf(connectedSeeds), Integer.valueOf(totalSeeds));
                    totalSize = SizeFormatter.formatSize(getRoot().getContext(), totalSizeBytes);
                } else {
                    seeders = null;
                    totalSize = null;
                    size = null;
                    peers = null;
                    ratio = 0.0d;
                    leechers = 0.0d;
                }
                // State and the info values default to 0 when the torrent or its parts are null,
                // so formatStatus receives numbers in this branch.
                int state = 0;
                if (peerStats != null) {
                    state = peerStats.state;
                }
                int infoTotalSize = 0;
                int infoProgress = 0;
                if (info != null) {
                    infoTotalSize = info.totalSize;
                    infoProgress = info.progress;
                }
                statusText = TorrentFormatter.formatStatus(getRoot().getContext(), state, infoProgress, infoTotalSize);
            } else {
                statusText = null;
                seeders = null;
                totalSize = null;
                size = null;
                peers = null;
                ratio = 0.0d;
                leechers = 0.0d;
            }
        } else {
            statusText = null;
            downloaded = null;
            seeders = null;
            progress = null;
            totalSize = null;
            uploaded = null;
            size = null;
            peers = null;
            eta = 0;
            ratio = 0.0d;
            leechers = 0.0d;
        }
        // Example: a torrent property 16 change gives j = 16. Then 16 & 39 and 16 & 43 are 0 while
        // 16 & 59 is 16, so only statusView is rewritten.
        if ((39 & j) != 0) {
            TextViewAdapter.setText(this.downloadedView, downloaded);
            TextViewAdapter.setText(this.uploadedView, uploaded);
            TextViewAdapter.setText(this.progressView, progress);
            TorrentFormatter.setEta(this.etaView, eta, null);
        }
        if ((43 & j) != 0) {
            // peersCountView receives the formatted peerStats.size, while sizeView below receives
            // peerStats.totalSize.
            TextViewAdapter.setText(this.peersCountView, size);
            TorrentFormatter.setNumber(this.ratioView, ratio, 0);
            TextViewAdapter.setText(this.peersView, peers);
            TextViewAdapter.setText(this.sizeView, totalSize);
            TextViewAdapter.setText(this.seedersView, seeders);
            TorrentFormatter.setNumber(this.leechersView, leechers, 0);
        }
        // The padding depends only on resources, so it is applied only when invalidateAll sets bit
        // 32, using the fab_size and fab_margin dimensions added together.
        if ((j & 32) != 0) {
            // NestedScrollView extends FrameLayout, so the root is handed to the adapter as one.
            FrameLayout layout = this.rootView;
            ViewAdapter.setPaddingBottom(layout, layout.getResources()
                    .getDimension(R.dimen.fab_size) + this.rootView.getResources()
                    .getDimension(R.dimen.fab_margin));
        }
        if ((59 & j) != 0) {
            TextViewAdapter.setText(this.statusView, statusText);
        }
    }
}

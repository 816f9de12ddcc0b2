/*
 * Builds the TorrentContentFileTree for a torrent's contents from its file items. A sorted copy is
 * walked path by path, items under the same folders share directory nodes, and each path ends in a
 * file node carrying the item's index and size. The root is returned paired with an index-to-node
 * array.
 */
package com.rentenia.torrentclient.core.utils;

import androidx.core.util.Pair;

import com.rentenia.torrentclient.core.model.data.metainfo.BencodeFileItem;
import com.rentenia.torrentclient.core.model.filetree.FileNode;
import com.rentenia.torrentclient.core.model.filetree.FileTree;
import com.rentenia.torrentclient.core.model.filetree.TorrentContentFileTree;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TorrentContentFileTreeUtils {
  public static Pair<TorrentContentFileTree, TorrentContentFileTree[]> buildFileTree(List<BencodeFileItem> fileItems) {
    TorrentContentFileTree root = new TorrentContentFileTree(FileTree.ROOT, 0, FileNode.Type.DIR);
    TorrentContentFileTree[] map = new TorrentContentFileTree[fileItems.size()];

    List<BencodeFileItem> sortedFiles = new ArrayList<>(fileItems);
    Collections.sort(sortedFiles);

    String previousDirPath = "";
    TorrentContentFileTree node = root;
    TorrentContentFileTree child;
    for (BencodeFileItem file : sortedFiles) {
      // Continue from the previous file's directory when the path shares its prefix
      String tmpPath = null;
      // The node left by the previous item is reused only when this path starts, ignoring case,
      // with that item's directory. It still points at that directory because the inner loop
      // descends into every directory component.
      if (previousDirPath.isEmpty() || !file.getPath().regionMatches(true, 0, previousDirPath, 0, previousDirPath.length())) {
        node = root;
        tmpPath = file.getPath();
      } else {
        tmpPath = file.getPath().substring(previousDirPath.length());
      }

      // The split uses the platform separator. A path without one yields a single component, which
      // becomes a file directly under the current node.
      String[] paths = tmpPath.split(File.separator);
      previousDirPath = file.getPath().substring(0, file.getPath().length() - paths[paths.length - 1].length());
      for (int i = 0; i < paths.length; i++) {
        if (!node.contains(paths[i])) {
          // non-existing child, create a new file or dir node and add as a child
          child = makeObject(file.getIndex(), paths[i], file.getSize(), node, i == paths.length - 1);
          map[file.getIndex()] = child;
          node.addChild(child);
        }

        // treat the child node as a new node
        // Or get existing child, skip if it is FILE
        child = node.getChild(paths[i]);
        // An existing file node is never descended into. After the loop, node is the deepest
        // directory reached for this path, and the next item may continue from it.
        if (!child.isFile()) node = child;
      }
    }
    return Pair.create(root, map);
  }

  /**
   * Directory nodes get size 0 and no item index; only leaf nodes record the index and size passed
   * in.
   */
  private static TorrentContentFileTree makeObject(int index, String path, long size, TorrentContentFileTree parent, boolean isFile) {
    return isFile ? new TorrentContentFileTree(index, path, size, FileNode.Type.FILE, parent) :
      new TorrentContentFileTree(path, 0, FileNode.Type.DIR, parent);
  }
}

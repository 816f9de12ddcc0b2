/*
 * Turns a flat list of torrent file items into a tree of BencodeFileTree nodes under a directory
 * root. Path components shared between items become one directory node, and each item ends in a
 * file node made by makeObject. The result is the root paired with an array that maps each item's
 * index to its node.
 */
package com.rentenia.torrentclient.core.utils;

import androidx.core.util.Pair;

import com.rentenia.torrentclient.core.model.data.metainfo.BencodeFileItem;
import com.rentenia.torrentclient.core.model.filetree.BencodeFileTree;
import com.rentenia.torrentclient.core.model.filetree.FileNode;
import com.rentenia.torrentclient.core.model.filetree.FileTree;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BencodeFileTreeUtils {
  public static Pair<BencodeFileTree, BencodeFileTree[]> buildFileTree(List<BencodeFileItem> files) {
    BencodeFileTree root = new BencodeFileTree(FileTree.ROOT, 0, FileNode.Type.DIR);
    BencodeFileTree[] map = new BencodeFileTree[files.size()];

    // A copy is sorted, so the caller's list keeps its order. The prefix shortcut below only saves
    // work when consecutive items share a directory.
    List<BencodeFileItem> sortedFiles = new ArrayList<>(files);
    Collections.sort(sortedFiles);

    String previousDirPath = "";
    BencodeFileTree node = root;
    BencodeFileTree child;
    for (BencodeFileItem file : sortedFiles) {
      // Continue from the previous file's directory when the path shares its prefix
      String tmpPath = null;
      // The prefix test ignores case. Example: after a/b/c.txt the previous directory is a/b/, so
      // a/b/d.txt continues at node b with remainder d.txt, while a/e/f.txt restarts at the root
      // with its full path and reuses the existing node a.
      if (previousDirPath.isEmpty() || !file.getPath().regionMatches(true, 0, previousDirPath, 0, previousDirPath.length())) {
        node = root;
        tmpPath = file.getPath();
      } else {
        tmpPath = file.getPath().substring(previousDirPath.length());
      }

      String[] paths = tmpPath.split(File.separator);
      // This drops the last component and keeps the trailing separator, so a/b/c.txt gives a/b/. A
      // top-level name gives an empty string, which sends the next item back to the root.
      previousDirPath = file.getPath().substring(0, file.getPath().length() - paths[paths.length - 1].length());
      for (int i = 0; i < paths.length; i++) {
        if (!node.contains(paths[i])) {
          // non-existing child, create a new file or dir node and add as a child
          child = makeObject(file.getIndex(), paths[i], file.getSize(), node, i == paths.length - 1);
          // Every created node is written to the item's slot, directories too, but the leaf is
          // created last, so the slot ends holding the file node. getIndex must lie in 0..size-1.
          map[file.getIndex()] = child;
          node.addChild(child);
        }

        // treat the child node as a new node
        // Or get existing child, skip if it is FILE
        child = node.getChild(paths[i]);
        if (!child.isFile()) node = child;
      }
    }
    return Pair.create(root, map);
  }

  private static BencodeFileTree makeObject(int index, String path, long size, BencodeFileTree parent, boolean isFile) {
    return isFile ? new BencodeFileTree(index, path, size, FileNode.Type.FILE, parent) :
      new BencodeFileTree(path, 0, FileNode.Type.DIR, parent);
  }
}

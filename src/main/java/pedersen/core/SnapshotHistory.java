package pedersen.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshots of one robot, oldest first.
 */
public class SnapshotHistory {

  public void add(Snapshot snapshot) {
    snapshots.add(snapshot);
  }

  /**
   * The latest snapshot, or null before the first.
   */
  public Snapshot getSnapshot() {
    return snapshots.isEmpty() ? null : snapshots.get(snapshots.size() - 1);
  }

  private final List<Snapshot> snapshots = new ArrayList<Snapshot>();

}

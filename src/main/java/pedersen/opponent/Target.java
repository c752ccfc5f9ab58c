package pedersen.opponent;

import pedersen.core.SnapshotHistory;

/**
 * An enemy robot, known by the snapshots that our radar and our teammates' give of it.
 */
public class Target extends SnapshotHistory {
}

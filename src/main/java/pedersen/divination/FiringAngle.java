package pedersen.divination;

import pedersen.debug.DebuggableBase;
import pedersen.physics.Direction;

/**
 * A named angle at which a wave could have been fired, scored once as a hit or a miss.
 */
public class FiringAngle extends DebuggableBase {

  public FiringAngle(String name, Direction firingAngle) {
    this.name = name;
    this.firingAngle = firingAngle;
  }

  public Direction getFiringAngle() {
    return firingAngle;
  }

  public void registerHit(boolean liveRound) {
    outcome = liveRound ? "hit" : "virtual hit";
  }

  public void registerMiss(boolean liveRound) {
    outcome = liveRound ? "miss" : "virtual miss";
  }

  @Override
  public String description() {
    return name + " " + outcome;
  }

  private final String name;
  private final Direction firingAngle;
  private String outcome = "unscored";

}

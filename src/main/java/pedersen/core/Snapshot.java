/*
 * Pairs one robot's chassis state (position, heading and velocity) with its name, the turn it was
 * taken and its energy. All fields are final, so a snapshot never changes once made.
 */
package pedersen.core;

import pedersen.physics.FixedVehicleChassis;
import pedersen.physics.Position;

/**
 * One robot's state at one turn.
 */
public class Snapshot extends FixedVehicleChassis {

  public Snapshot(String name, long time, Position position, double heading, double velocity, double energy) {
    super(position, heading, velocity);
    this.name = name;
    this.time = time;
    this.energy = energy;
  }

  public String getName() {
    return name;
  }

  public long getTime() {
    return time;
  }

  public double getEnergy() {
    return energy;
  }

  @Override
  public String description() {
    // Energy goes through trim, so 99.456 prints as 99.46.
    return name + " at " + time + ": " + super.description() + ", energy " + trim(energy);
  }

  private final String name;
  private final long time;
  private final double energy;

}

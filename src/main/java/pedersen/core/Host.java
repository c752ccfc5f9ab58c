package pedersen.core;

import robocode.Robot;

/**
 * The Robocode robot that hosts the code; it hands itself over when a round starts.
 */
public class Host {

  public void setRobot(Robot robot) {
    this.robot = robot;
  }

  public long getTurn() {
    return robot.getTime();
  }

  private Robot robot;

  public static final Host singleton = new Host();

}

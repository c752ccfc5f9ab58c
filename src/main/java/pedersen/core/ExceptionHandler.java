/*
 * Logs a caught exception's text to the robot's console.
 */
package pedersen.core;

import pedersen.debug.Console;

public class ExceptionHandler {

  public static void handleException(Exception ex) {
    Console.getInstance().log(ex.toString());
  }

}

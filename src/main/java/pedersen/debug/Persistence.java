/*
 * Reads and writes small text files inside one data directory held in a static field, which
 * setDataDirectory must set before any access; until then every lookup fails, logs a denial, and
 * the callers return null, an empty queue or nothing. Each requested name is cut down to its
 * letters and digits plus ".txt" before it is resolved. Lists of strings are written one per line
 * through a Robocode file output stream and are read back by splitting the whole file on newlines.
 * Exceptions go to ExceptionHandler and are not rethrown.
 */
package pedersen.debug;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.CharBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import pedersen.core.ExceptionHandler;

import robocode.RobocodeFileOutputStream;

public class Persistence {

  public static void setDataDirectory(File newDataDirectory) {
    dataDirectory = newDataDirectory;
  }

  /**
   * Returns null when there is no data directory or when opening the stream throws; the caller
   * owns the returned stream and must close it.
   */
  public static PrintStream getPrintStream(String filename) {
    PrintStream outputStream = null;
    File dataFile = getDataFile(filename);
    if (dataFile != null) {
      try {
        outputStream = new PrintStream(new RobocodeFileOutputStream(dataFile));
      }
      catch (Exception ex) {
        ExceptionHandler.handleException(ex);
      }
    }
    return outputStream;
  }

  public static CharBuffer getFileContents(String filename) {
    CharBuffer fileContents = null;
    File dataFile = getDataFile(filename);
    if (dataFile != null) {
      FileReader inputStream = null;
      try {
        inputStream = new FileReader(dataFile);
        // The buffer is sized from the file length in bytes. The contents are kept only when one
        // read returns exactly that many characters; otherwise null is returned.
        CharBuffer buffer = CharBuffer.allocate((int)dataFile.length());
        if (inputStream.read(buffer) == (int)dataFile.length()) {
          // rewind so the characters just read can be consumed
          buffer.flip();
          fileContents = buffer;
        }
      }
      catch (Exception ex) {
        ExceptionHandler.handleException(ex);
      }
      finally {
        try {
          if (inputStream != null) {
            inputStream.close();
          }
        }
        catch (IOException ex) {
          ExceptionHandler.handleException(ex);
        }
      }
    }
    return fileContents;
  }

  /**
   * Nothing is written if the stream cannot be opened; once it is open, the finally block closes
   * it whether or not writing fails.
   */
  public static void writeListToFile(String filename, Queue<String> queue) {
    PrintStream outputStream = getPrintStream(filename);
    if (outputStream != null) {
      try {
        Iterator<String> iterator = queue.iterator();
        while (iterator.hasNext()) {
          outputStream.println(encrypt(iterator.next()));
        }
      }
      catch (Exception ex) {
        ExceptionHandler.handleException(ex);
      }
      finally {
        if (outputStream != null) {
          outputStream.close();
        }
      }
    }
  }

  public static Queue<String> readListFromFile(String filename) {
    Queue<String> queue = new LinkedList<String>();
    CharBuffer fileContents = getFileContents(filename);
    if (fileContents != null) {
      String buffer = fileContents.toString();
      int indexStart = 0;
      // Only text that ends in a newline becomes an entry: for "a\nb\nc" the queue holds "a" and
      // "b". An empty or missing file gives an empty queue.
      int indexEnd = buffer.indexOf("\n", indexStart);
      while (indexEnd != -1) {
        queue.add(decrypt(buffer.substring(indexStart, indexEnd)));
        indexStart = indexEnd+1;
        indexEnd = buffer.indexOf("\n", indexStart);
      }
    }
    return queue;
  }

  private static File getDataFile(String filename) {
    File dataFile = null;
    if (dataDirectory != null) {
      dataFile = new File(dataDirectory, mangle(filename));
    }
    if (dataFile == null) {
      Console.getInstance().log("Access to file ["+filename+"] is denied.");
    }
    return dataFile;
  }

  private static String encrypt(String readable) {
    String unreadable = null;
    unreadable = readable; // TODO how to encrypt?
    return unreadable;
  }

  private static String decrypt(String unreadable) {
    String readable = null;
    readable = unreadable; // TODO how to encrypt?
    return readable;
  }

  // keeps only ASCII digits and letters, then appends the file extension
  private static String mangle(String original) {
    // For example, "my-file 2.dat" becomes "myfile2dat.txt", and a name with no letters or digits
    // becomes just ".txt".
    StringBuffer buffer = new StringBuffer();
    for (int i=0; i<original.length(); i++) {
      char character = original.charAt(i);
      if (character > '/' && character < ':') {
        buffer.append(character);
      }
      else if (character > '@' && character < '[') {
        buffer.append(character);
      }
      else if (character > '`' && character < '{') {
        buffer.append(character);
      }
    }
    buffer.append(".txt");
    return buffer.toString();
  }

  private static File dataDirectory = null;

}

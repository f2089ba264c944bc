/*
 * Formats each log message as a timestamped line with a one-letter level and keeps it in a bounded
 * deque, which add fills and dump reads back. Both methods lock on the deque, so either can be
 * called from any thread.
 */
package moe.dratenix.hometint.hook;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Locale;

// In-memory ring of the module's last 300 log lines.
abstract class LogBuffer {
  private static final ArrayDeque<String> lines =
      new ArrayDeque<>(300);

  public static void add(int level, String msg, Throwable t) {
    String tag;
    switch (level) {
      case Log.DEBUG -> tag = "D";
      case Log.WARN -> tag = "W";
      case Log.ERROR -> tag = "E";
      default -> tag = "I";
    }
    StringBuilder line = new StringBuilder(msg.length() + 32);
    // Uses a ROOT-locale stamp of month-day followed by hours:minutes:seconds.milliseconds.
    line.append(String.format(Locale.ROOT, "%1$tm-%1$td %1$tT.%1$tL ",
      System.currentTimeMillis()));
    line.append(tag).append(' ').append(msg);
    if (t != null) {
      String trace = Log.getStackTraceString(t);
      // Trims stack traces to 4000 characters and appends an ellipsis.
      line.append('\n').append(trace.length() > 4000
        ? trace.substring(0, 4000) + "\u2026" : trace);
    }
    synchronized (lines) {
      // Drops the oldest line before appending when the deque is full, so it never holds more than
      // 300.
      if (lines.size() == 300) lines.removeFirst();
      lines.addLast(line.toString());
    }
  }

  public static String dump() {
    StringBuilder out = new StringBuilder();
    synchronized (lines) {
      for (String line : lines) out.append(line).append('\n');
    }
    return out.toString();
  }
}

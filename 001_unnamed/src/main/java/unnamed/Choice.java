package unnamed;

/**
 * The record of one automatic library update (LibraryUpdates): the library's id, the versions
 * before and after, when it ran, the change it made (so it can be shown and undone) and whether
 * the user has seen it.
 */
public final class Choice {
   public final String libraryId;
   public final String from;
   public final String to;
   public final long timestamp;
   public final CommitRequest request;
   public final boolean seen;

   public Choice(String libraryId, String from, String to, long timestamp, CommitRequest request, boolean seen) {
      this.libraryId = libraryId;
      this.from = from;
      this.to = to;
      this.timestamp = timestamp;
      this.request = request;
      this.seen = seen;
   }
}

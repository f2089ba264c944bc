package unnamed;

/**
 * Value holder for a repository's name, tag, check time and error text, with equality, hashing and
 * string form over all four fields.
 */
public final class RepoInfo {
   public final String name;
   public final String tag;
   public final long checked;
   public final String error;

   public RepoInfo(long checked, String name, String tag, String error) {
      this.name = name;
      this.tag = tag;
      this.checked = checked;
      this.error = error;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other instanceof RepoInfo) {
            RepoInfo repo = (RepoInfo)other;
            // All four fields must match. name, tag and error are compared with equals, and
            // checked with ==.
            if (this.name.equals(repo.name) && this.tag.equals(repo.tag) && this.checked == repo.checked && this.error.equals(repo.error)) {
               return true;
            }
         }

         return result;
      }
   }

   public final int hashCode() {
      // Folds name, tag and checked through HashCombiner with multiplier 31, then adds error's
      // hash. Equal objects therefore hash alike.
      int hash = HashCombiner.combineLong(HashCombiner.combineString(this.name.hashCode() * 31, 31, this.tag), 31, this.checked);
      return this.error.hashCode() + hash;
   }

   public final String toString() {
      String name = this.name;
      String tag = this.tag;
      long checked = this.checked;
      String error = this.error;
      // The string form is Repo(name=..., tag=..., checked=..., error=...), in field order.
      StringBuilder builder = HashCombiner.builderOf("Repo(name=", name, ", tag=", tag, ", checked=");
      builder.append(checked);
      builder.append(", error=");
      builder.append(error);
      builder.append(")");
      return builder.toString();
   }
}

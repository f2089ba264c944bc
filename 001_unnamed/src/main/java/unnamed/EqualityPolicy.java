/*
 * Gathers several helpers behind one class whose instances differ only by their kind byte and
 * serve as Compose snapshot equality policies, a text-field state saver and a line-limit marker.
 * The static PNG path counts colours, builds a palette layout when at most 256 colours appear plus
 * an 8-bit grey or RGB layout, filters and deflates each layout twice, and keeps the smallest
 * file, using the chunk and big-endian helpers. The icon-library path turns stored icons and zip
 * entries into keyed bundles, diffs them by key, and adds metadata field changes. Zip reads draw
 * on a shared byte budget that each read reserves and then refunds. A rating-prompt picker keeps
 * per-library timestamps in SharedPreferences, and a few composables draw an outlined container,
 * an image spacer and a bar.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.EmptyList;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class EqualityPolicy implements kotlin.coroutines.CoroutineContext.Key, androidx.compose.runtime.SnapshotMutationPolicy, androidx.compose.foundation.text.input.TextFieldLineLimits, EqualityMarker, androidx.compose.runtime.saveable.Saver {
   public static char[] charBuffer;
   /**
    * Shared instances, each wrapping a distinct kind byte set in the static block; equivalent and
    * toString branch on that byte, so the constant chosen decides behaviour.
    */
   public static final EqualityPolicy DEFAULT;
   public static final EqualityPolicy SECOND;
   public static final EqualityPolicy THIRD;
   /**
    * Kind 4: equivalent returns false for every pair, and toString reports NeverEqualPolicy.
    */
   public static final EqualityPolicy NEVER_EQUAL;
   public static final EqualityPolicy FIFTH;
   public static final EqualityPolicy SIXTH;
   public static final EqualityPolicy SEVENTH;
   public static final EqualityPolicy EIGHTH;
   public static final EqualityPolicy NINTH;
   /**
    * Written as the first bytes of every candidate file that encodePng assembles, before the IHDR
    * chunk.
    */
   public static final byte[] PNG_SIGNATURE;
   public static final EqualityPolicy ELEVENTH;
   /**
    * Kind 13: equivalent compares by reference identity, so two distinct but equal objects count
    * as different.
    */
   public static final EqualityPolicy REFERENTIAL_EQUALITY;
   public static final EqualityPolicy FOURTEENTH;
   public static final EqualityPolicy FIFTEENTH;
   public static final EqualityPolicy SIXTEENTH;
   public static final EqualityPolicy SEVENTEENTH;
   public static final EqualityPolicy EIGHTEENTH;
   public static final EqualityPolicy NINETEENTH;
   public static final EqualityPolicy TWENTIETH;
   /**
    * The five BYTE_ policies hold the SelectionAdjustment companion values assigned in the static
    * block, not EqualityPolicy instances.
    */
   public static final androidx.compose.foundation.text.selection.SelectionAdjustment BYTE_ZERO_POLICY;
   public static final androidx.compose.foundation.text.selection.SelectionAdjustment BYTE_ONE_POLICY;
   public static final androidx.compose.foundation.text.selection.SelectionAdjustment BYTE_TWO_POLICY;
   public static final androidx.compose.foundation.text.selection.SelectionAdjustment BYTE_THREE_POLICY;
   public static final androidx.compose.foundation.text.selection.SelectionAdjustment BYTE_FOUR_POLICY;
   /**
    * Kind 22 takes the default branch of equivalent, which is null-safe equals through
    * Intrinsics.areEqual.
    */
   public static final EqualityPolicy STRUCTURAL_EQUALITY;
   public static final EqualityPolicy TWENTY_THIRD;
   public static final EqualityPolicy TWENTY_FOURTH;
   public static final EqualityPolicy TWENTY_FIFTH;
   /**
    * Kind 26 only changes toString; equivalent treats it like any other non-4, non-13 kind.
    */
   public static final EqualityPolicy SINGLE_LINE;
   public static final EqualityPolicy TWENTY_SEVENTH;
   public static final Log2 BYTE_THREE_TYPE;
   public static final Log2 BYTE_FOUR_TYPE;
   public static final EqualityPolicy TWENTY_NINTH;
   /**
    * Selects the behaviour of equivalent and toString; it is final and set once by the
    * constructor.
    */
   public final byte kind;

   public EqualityPolicy(byte kind) {
      this.kind = kind;
   }

   /**
    * Applies one PNG scanline filter to row against prior and writes it to out, which must be at
    * least row.length long, as must prior. Filter 0 copies, 1 subtracts the left byte, 2 the byte
    * above, 3 the floored average of the two, and any other value uses Paeth. bpp is the distance
    * in bytes to the same channel of the previous pixel. For example, filter 1 with bpp 1 turns
    * row [10, 15] into [10, 5].
    */
   public static void applyPngFilter(int filter, byte[] row, byte[] prior, int bpp, byte[] out) {
      int rowLen = row.length;

      for(int x = 0; x < rowLen; ++x) {
         int r = row[x] & 255;
         // Bytes inside the first pixel have no left neighbour, and PNG treats the missing
         // neighbour as 0; the same holds for upLeft.
         int left = x >= bpp ? row[x - bpp] & 255 : 0;
         int up = prior[x] & 255;
         int upLeft = x >= bpp ? prior[x - bpp] & 255 : 0;
         int filtered;
         switch (filter) {
            case 0:
               filtered = r;
               break;
            case 1:
               filtered = r - left;
               break;
            case 2:
               filtered = r - up;
               break;
            case 3:
               // The sum is at most 510, so the unsigned shift is a floored halving: left 10 and
               // up 21 predict 15, and r = 17 becomes 2.
               filtered = r - (left + up >>> 1);
               break;
            default:
               // Paeth predictor
               int predicted;
               // Paeth picks the neighbour closest to left + up - upLeft. For left 10, up 20 and
               // upLeft 15, p is 15 and the distances are 5, 5 and 0, so upLeft is chosen.
               int p = left + up - upLeft;
               int dA = Math.abs(p - left);
               int dB = Math.abs(p - up);
               int dC = Math.abs(p - upLeft);
               // Ties go to left first, then up, the order the PNG format prescribes for decoders
               // to reverse the filter.
               if (dA <= dB && dA <= dC) {
                  predicted = left;
               } else if (dB <= dC) {
                  predicted = up;
               } else {
                  predicted = upLeft;
               }

               filtered = r - predicted;
         }

         // Narrowing keeps the low 8 bits, so negative differences wrap modulo 256: r 5 minus left
         // 10 stores 0xFB.
         out[x] = (byte)filtered;
      }

   }

   /**
    * Picks one library to ask for a rating, or null. It first brings the "since:" timestamps in
    * line with the list, then keeps offering the last shown library for 24 hours. After that it
    * waits 7 days since the later of shownAt and "last". It then takes the first rateable library
    * seen for at least 3 days whose community has a login, recording it as shown.
    */
   public static LibraryRef pickRatingPromptToShow(Context context, List libraries) {
      long now = System.currentTimeMillis();
      // Mode 0 is Context.MODE_PRIVATE; every key this method reads or writes lives in this one
      // file.
      SharedPreferences prefs = context.getSharedPreferences("rating_prompt", 0);
      SharedPreferences.Editor editor = prefs.edit();

      // Remember since when each rateable library has been available
      for (LibraryRef ref : (List<LibraryRef>) libraries) {
         String key = "since:" + ref.libraryId;
         // A rateable library needs a community and must be enabled. Its first sighting stores
         // now, and an existing timestamp is never overwritten, so the 3-day wait counts from the
         // first time it qualified.
         if (ref.community != null && ref.enabled) {
            if (!prefs.contains(key)) {
               editor.putLong(key, now);
            }
            continue;
         }

         // A library that stops being rateable loses its timestamp, so if it qualifies again its
         // 3-day wait starts over.
         if (prefs.contains(key)) {
            editor.remove(key);
         }
      }

      // Keys are built for every listed library, rateable or not, so only libraries gone from the
      // list count as stale.
      ArrayList sinceKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(libraries, 10));
      Iterator iterator = libraries.iterator();
      while (iterator.hasNext()) {
         sinceKeys.add("since:" + ((LibraryRef) iterator.next()).libraryId);
      }

      Set known = kotlin.collections.CollectionsKt.toSet(sinceKeys);
      // Drop the entries of libraries that are no longer listed
      Iterable<String> storedKeys = (Iterable) prefs.getAll().keySet();
      ArrayList stale = new ArrayList<>();
      for (String key : storedKeys) {
         // Only "since:" keys are pruned; shownAt, shownLib, "last" and the "done:" flags survive.
         if (kotlin.text.StringsKt.startsWith(key, "since:", false) && !known.contains(key)) {
            stale.add(key);
         }
      }

      int staleCount = stale.size();
      for (int i = 0; i < staleCount; i++) {
         editor.remove((String) stale.get(i));
      }

      // apply updates the in-memory preferences at once, so the later reads of "since:" keys in
      // this call already see the new and removed entries.
      editor.apply();
      // Without a stored time shownAt is 0, which makes elapsed huge and skips the 24-hour branch.
      long shownAt = prefs.getLong("shownAt", 0L);
      String lastShownId = prefs.getString("shownLib", null);
      if (lastShownId != null) {
         long elapsed = now - shownAt;
         // For a day after showing, only the same library may be offered again
         if (0L <= elapsed && elapsed < 86400000L) {
            for (LibraryRef lastShown : (List<LibraryRef>) libraries) {
               if (!Intrinsics.areEqual(lastShown.libraryId, lastShownId)) {
                  continue;
               }

               String community = lastShown.community;
               if (community == null || prefs.getBoolean("done:".concat(community), false) || !lastShown.enabled) {
                  continue;
               }

               return lastShown;
            }

            return null;
         }
      }

      // 604,800,000 ms is 7 days, counted from the later of the two stored times. When both are 0,
      // as before any prompt, the check passes at once.
      if (now - Math.max(shownAt, prefs.getLong("last", 0L)) < 604800000L) {
         return null;
      }

      LibraryRef candidate = null;
      for (LibraryRef ref : (List<LibraryRef>) libraries) {
         String community = ref.community;
         // A missing "since:" entry defaults to now, giving 0 elapsed, so it never passes the
         // 259,200,000 ms (3 day) minimum; thanks to the sync above, each rateable library has an
         // entry anyway.
         if (community == null || !ref.enabled || prefs.getBoolean("done:".concat(community), false)
               || now - prefs.getLong("since:" + ref.libraryId, now) < 259200000L) {
            continue;
         }

         boolean installed;
         // With the community feature off no library counts as installed, so the loop ends without
         // a candidate and null is returned.
         if (!UiSettings.isCommunityEnabled()) {
            installed = false;
         } else {
            Object result;
            // Any throwable from the lookups is caught as a Result.Failure and then read as false,
            // so one failing community only skips its library.
            try {
               String target = CommunityApi.getSourceOrDefault(context, community);
               // A library qualifies only when a source is found for its community and that source
               // yields a login.
               result = (target != null ? CommunityApi.getLogin(context, target) : null) != null;
            } catch (Throwable e) {
               result = new Result.Failure(e);
            }

            if (result instanceof Result.Failure) {
               result = Boolean.FALSE;
            }
            installed = (Boolean) result;
         }

         // The first qualifying library in list order wins; later ones are not checked.
         if (installed) {
            candidate = ref;
            break;
         }
      }

      // Recording the library and time is what makes the 24-hour branch return this same library
      // on later calls.
      if (candidate != null) {
         SharedPreferences.Editor shownEditor = prefs.edit();
         shownEditor.putString("shownLib", candidate.libraryId);
         shownEditor.putLong("shownAt", now);
         shownEditor.apply();
      }

      return candidate;
   }

   /**
    * Writes one PNG chunk: a 4-byte big-endian data length, the 4-character type, the data, then a
    * CRC-32 over type and data. Only the first four characters of type are used, each cast to its
    * low byte. An empty IEND chunk comes to 12 bytes.
    */
   public static void writePngChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
      byte[] header = new byte[8];
      writeIntBigEndian(header, 0, data.length);

      for(int i = 0; i < 4; ++i) {
         header[4 + i] = (byte)type.charAt(i);
      }

      out.write(header);
      out.write(data);
      CRC32 crc = new CRC32();
      // The CRC covers the type bytes at offset 4 onward but not the length field, as the PNG
      // format defines.
      crc.update(header, 4, 4);
      crc.update(data);
      byte[] crcBytes = new byte[4];
      // CRC32.getValue returns an unsigned 32-bit value in a long, and the int cast keeps exactly
      // those 32 bits.
      writeIntBigEndian(crcBytes, 0, (int)crc.getValue());
      out.write(crcBytes);
   }

   /**
    * Returns the outlined text field's colours cached on the theme's colour scheme, rebuilding them
    * when the current selection colours differ and creating the default set when none exists; the
    * result is stored back for later calls.
    */
   public static TextFieldColors resolveColorScheme(Composer composer) {
      ColorScheme colorScheme = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getColorScheme();
      TextFieldColors scheme = colorScheme.getDefaultOutlinedTextFieldColorsCached$androidx_compose_material3_material3();
      if (scheme == null) {
         // The empty replace groups give each branch its own group key, so the composition
         // structure stays distinct per branch across recompositions.
         composer.startReplaceGroup(390452338);
         composer.endReplaceGroup();
         scheme = null;
      } else {
         composer.startReplaceGroup(-1788520081);
         TextSelectionColors scale = (TextSelectionColors)composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
         // The cached colours are kept while their selection colours equal the current
         // LocalTextSelectionColors; otherwise a copy with the new selection colours replaces the
         // cache for later calls.
         if (!Intrinsics.areEqual(scheme.getTextSelectionColors(), scale)) {
            scheme = TextFields.withSelectionColors(scheme, scale);
            colorScheme.setDefaultOutlinedTextFieldColorsCached$androidx_compose_material3_material3(scheme);
         }

         composer.endReplaceGroup();
      }

      if (scheme == null) {
         composer.startReplaceGroup(-1788321191);
         // Every colour argument comes from the current colour scheme by slot, some at alpha 0.38
         // or 0.12. Storing the result on the scheme means later calls take the cached branch
         // unless the selection colours change.
         TextFieldColors created = TextFields.textFieldColors(MaterialColors.colorOf(colorScheme, 17), MaterialColors.colorOf(colorScheme, 17), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 17), 0L, 0L, 0L, 0L, MaterialColors.colorOf(colorScheme, 25), MaterialColors.colorOf(colorScheme, 1), (TextSelectionColors)composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors()), MaterialColors.colorOf(colorScheme, 25), MaterialColors.colorOf(colorScheme, 23), ColorValue.withAlpha(0.12F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 1), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 1), MaterialColors.colorOf(colorScheme, 25), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 1), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 17)), MaterialColors.colorOf(colorScheme, 1), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 18)), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), MaterialColors.colorOf(colorScheme, 18), ColorValue.withAlpha(0.38F, MaterialColors.colorOf(colorScheme, 18)), MaterialColors.colorOf(colorScheme, 18));
         colorScheme.setDefaultOutlinedTextFieldColorsCached$androidx_compose_material3_material3(created);
         composer.endReplaceGroup();
         return created;
      }

      composer.startReplaceGroup(-1788515437);
      composer.endReplaceGroup();
      return scheme;
   }

   /**
    * Keys both sides with mapByKey, then walks remote in key order: a key missing locally is
    * added, and sameVersion(local, remote) decides between unchanged and changed. Local keys
    * absent remotely are removed. For local keys {c:a, c:b} and remote keys {c:b, c:d}, d is
    * added, a is removed and b is tested.
    */
   public static DiffResult diffBundles(ArrayList local, ArrayList remote, kotlin.jvm.functions.Function2 sameVersion) {
      LinkedHashMap localMap = mapByKey(local);
      LinkedHashMap remoteMap = mapByKey(remote);
      ArrayList added = new ArrayList();
      ArrayList changed = new ArrayList();
      int unchanged = 0;

      for (Map.Entry entry : (Set<Map.Entry>) remoteMap.entrySet()) {
         String key = (String)entry.getKey();
         DiffIcon r = (DiffIcon)entry.getValue();
         DiffIcon l = (DiffIcon)localMap.get(key);
         if (l == null) {
            added.add(r);
         } else if ((Boolean)sameVersion.invoke(l, r)) {
            ++unchanged;
         } else {
            // Each pair holds the local icon first and the remote icon second.
            changed.add(new Pair(l, r));
         }
      }

      // A LinkedHashMap keeps the removed icons in local key order.
      LinkedHashMap removedMap = new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>) localMap.entrySet()) {
         if (!remoteMap.containsKey((String)entry.getKey())) {
            removedMap.put(entry.getKey(), entry.getValue());
         }
      }

      List removed = kotlin.collections.CollectionsKt.toList(removedMap.values());
      // The field-change list starts empty; scanArchive and diffVersions build a new DiffResult
      // that carries the real changes.
      return new DiffResult(added, changed, removed, unchanged, EmptyList.INSTANCE);
   }

   /**
    * Encodes packed 0xAARRGGBB pixels as PNG bytes, or returns null for out-of-range sizes. Up to
    * two layouts are tried: an indexed one when at most 256 colours appear, and an 8-bit one
    * always. Each is deflated with two filter and strategy options, and the smallest whole file is
    * returned.
    */
   public static byte[] encodePng(int width, int height, int[] argb) {
      try {
         // Both sides must be within 1 to 4096, so width times height is at most 16,777,216 and
         // cannot overflow; the array must hold exactly one value per pixel.
         if (1 > width || width >= 4097 || 1 > height || height >= 4097 || argb.length != width * height) {
            Log2.log("size " + width + "x" + height);
            return null;
         }

         // Both flags come from the raw input before normalisation; the scan stops early once both
         // are known to be false.
         int allAlpha = 1;
         boolean allGrey = true;
         for (int v : argb) {
            if (v >>> 24 != 255) {
               allAlpha = 0;
            }

            int r = v >> 16 & 255;
            // A pixel counts as grey only when red, green and blue are equal.
            if (r != (v >> 8 & 255) || r != (v & 255)) {
               allGrey = false;
            }

            if (allAlpha == 0 && !allGrey) {
               break;
            }
         }

         // Fully transparent pixels are normalised to 0
         int[] opaque = new int[argb.length];
         for (int i = 0; i < argb.length; ++i) {
            int src = argb[i];
            opaque[i] = src >>> 24 == 0 ? 0 : src;
         }

         List chunks = new ArrayList<>(2);
         // Counting stops as soon as a 257th distinct colour appears, and the palette layout is
         // then skipped.
         HashMap counts = new HashMap<>();
         boolean canPalette = true;
         for (int used = 0; used < opaque.length; ++used) {
            Integer color = opaque[used];
            Integer got = (Integer) counts.get(color);
            counts.put(color, (got != null ? got : 0) + 1);
            if (counts.size() > 256) {
               canPalette = false;
               break;
            }
         }

         if (canPalette) {
            Function1[] selectors = new Function1[]{new KeySelector((byte)29), new KeySelector((byte)0)};
            // The tRNS data below takes alpha from the first alphaCount colours in this order, so
            // the comparator must put every colour with alpha below 255 ahead of the opaque ones.
            List uniq = kotlin.collections.CollectionsKt.sortedWith(counts.keySet(), new SwitchComparator(selectors, (byte)2));
            HashMap indexOf = new HashMap(uniq.size() << 1);
            int index = 0;
            for (Object color : uniq) {
               indexOf.put((Integer) color, index);
               ++index;
            }

            int bits;
            // The palette size sets the bit depth: 2 colours give 1 bit, 3 to 4 give 2, 5 to 16
            // give 4, and 17 to 256 give 8; every index then fits in its bits.
            if (uniq.size() <= 2) {
               bits = 1;
            } else if (uniq.size() <= 4) {
               bits = 2;
            } else if (uniq.size() <= 16) {
               bits = 4;
            } else {
               bits = 8;
            }

            // The row length rounds up to whole bytes: width 5 at 2 bits is 10 bits, so (10 + 7) /
            // 8 gives 2 bytes.
            int stride = (width * bits + 7) / 8;
            byte[][] rows = new byte[height][];
            for (int y = 0; y < height; ++y) {
               byte[] row = new byte[stride];

               for (int x = 0; x < width; ++x) {
                  int idx = ((Number)kotlin.collections.MapsKt.getValue(indexOf, opaque[y * width + x])).intValue();
                  int bit = x * bits;
                  // Indices are packed from the most significant bit down. At 2 bits, pixel 1
                  // starts at bit 2 and shifts left by 8 - 2 - 2 = 4, filling bits 5 and 4 of byte
                  // 0.
                  row[bit >>> 3] |= idx << 8 - bits - (bit & 7);
               }

               rows[y] = row;
            }

            // PLTE holds only RGB triples in sorted palette order; alpha travels separately in
            // tRNS.
            byte[] palette = new byte[uniq.size() * 3];
            int entry = 0;
            for (Object color : uniq) {
               Integer argb8 = (Integer)color;
               int offset = entry * 3;
               palette[offset] = (byte)(argb8.intValue() >> 16);
               palette[offset + 1] = (byte)(argb8.intValue() >> 8);
               palette[offset + 2] = (byte)argb8.intValue();
               ++entry;
            }

            int alphaCount = 0;
            for (Object color : uniq) {
               if (((Integer)color).intValue() >>> 24 != 255) {
                  ++alphaCount;
               }
            }

            byte[] alpha;
            if (alphaCount == 0) {
               alpha = null;
            } else {
               alpha = new byte[alphaCount];
               for (int i = 0; i < alphaCount; ++i) {
                  // Entry i of tRNS is the alpha of palette index i; opaque indices past
                  // alphaCount need no entry.
                  alpha[i] = (byte)(((Number)uniq.get(i)).intValue() >>> 24);
               }
            }

            // The palette candidate filters with one byte per pixel, which the PNG format also
            // uses for bit depths below 8.
            chunks.add(new ChunkHeader(3, bits, rows, 1, palette, alpha));
         }

         // The layout follows the flags: grey and opaque is type 0 with 1 byte per pixel, grey
         // with alpha is type 4 with 2, opaque colour is type 2 with 3, and otherwise type 6 with
         // 4. This candidate is always added, so chunks holds one or two layouts.
         int colorType;
         int bytesPerPixel;
         if (allGrey) {
            if (allAlpha != 0) {
               colorType = 0;
               bytesPerPixel = 1;
            } else {
               colorType = 4;
               bytesPerPixel = 2;
            }
         } else if (allAlpha != 0) {
            colorType = 2;
            bytesPerPixel = 3;
         } else {
            colorType = 6;
            bytesPerPixel = 4;
         }

         byte[][] rows = new byte[height][];
         for (int y = 0; y < height; ++y) {
            byte[] rowBytes = new byte[width * bytesPerPixel];
            int pos = 0;

            for (int x = 0; x < width; ++x) {
               int pixel = opaque[y * width + x];
               switch (colorType) {
                  case 0:
                     // For grey pixels the low (blue) byte serves as the level, since it equals
                     // red and green.
                     rowBytes[pos] = (byte)pixel;
                     ++pos;
                     break;
                  case 2:
                     rowBytes[pos] = (byte)(pixel >> 16);
                     rowBytes[pos + 1] = (byte)(pixel >> 8);
                     rowBytes[pos + 2] = (byte)pixel;
                     pos += 3;
                     break;
                  case 4:
                     rowBytes[pos] = (byte)pixel;
                     rowBytes[pos + 1] = (byte)(pixel >>> 24);
                     pos += 2;
                     break;
                  default:
                     rowBytes[pos] = (byte)(pixel >> 16);
                     rowBytes[pos + 1] = (byte)(pixel >> 8);
                     rowBytes[pos + 2] = (byte)pixel;
                     rowBytes[pos + 3] = (byte)(pixel >>> 24);
                     pos += 4;
               }
            }

            rows[y] = rowBytes;
         }

         chunks.add(new ChunkHeader(colorType, 8, rows, bytesPerPixel, null, null));

         // Try every candidate layout with both filter modes and keep the smallest file
         byte[] bytes = null;
         for (Object candidate : chunks) {
            ChunkHeader chHeader = (ChunkHeader)candidate;
            int pxLen = chHeader.offset;
            // Option (0, 0) uses filter 0 on every row with Deflater.DEFAULT_STRATEGY. Option (-1,
            // 1) chooses a filter per row and uses Deflater.FILTERED.
            Pair[] options = new Pair[]{new Pair(0, 0), new Pair(-1, 1)};
            byte[] bestIdat = null;

            for (Pair opt : (List<Pair>) kotlin.collections.CollectionsKt.listOf(options)) {
               int fterKey = ((Number)opt.getFirst()).intValue();
               int strategy = ((Number)opt.getSecond()).intValue();
               byte[][] table = chHeader.table;
               int rowLen = table[0].length;
               // Each row gains a leading filter-type byte: 2 rows of 3 RGB pixels give rowLen 9
               // and raw 2 * 10 = 20 bytes.
               int rawLen = table.length * (rowLen + 1);
               byte[] raw = new byte[rawLen];
               byte[] zeros = new byte[rowLen];
               byte[][] filteredLines = new byte[5][];
               for (int i = 0; i < 5; ++i) {
                  filteredLines[i] = new byte[rowLen];
               }

               int pos = 0;
               for (int y = 0; y < table.length; ++y) {
                  byte[] row = table[y];
                  // The first row is filtered against zeros, as the PNG format treats the row
                  // above the image as zero.
                  byte[] prior = y == 0 ? zeros : table[y - 1];
                  int bestF;
                  if (fterKey >= 0) {
                     applyPngFilter(fterKey, row, prior, pxLen, filteredLines[fterKey]);
                     bestF = fterKey;
                  } else {
                     // Adaptive: pick the filter with the smallest sum of absolute values
                     long bestSum = Long.MAX_VALUE;
                     bestF = 0;
                     for (int f = 0; f < 5; ++f) {
                        applyPngFilter(f, row, prior, pxLen, filteredLines[f]);
                        long sum = 0L;
                        for (byte b : filteredLines[f]) {
                           // The sum uses the signed byte, so 0xFF counts as 1 rather than 255,
                           // and small wrap-around differences score low. On a tie the lower
                           // filter number is kept.
                           sum += (long)Math.abs(b);
                        }

                        if (sum < bestSum) {
                           bestSum = sum;
                           bestF = f;
                        }
                     }
                  }

                  raw[pos] = (byte)bestF;
                  System.arraycopy(filteredLines[bestF], 0, raw, pos + 1, rowLen);
                  pos += 1 + rowLen;
               }

               // Level 9 asks for the best compression.
               Deflater deflater = new Deflater(9);
               byte[] compressed;
               try {
                  deflater.setStrategy(strategy);
                  deflater.setInput(raw);
                  deflater.finish();
                  ByteArrayOutputStream out = new ByteArrayOutputStream(rawLen / 4 + 64);
                  byte[] buffer = new byte[65536];

                  // Output is drained in 64 KiB pieces until the deflater reports the whole input
                  // written.
                  while(!deflater.finished()) {
                     out.write(buffer, 0, deflater.deflate(buffer));
                  }

                  compressed = out.toByteArray();
               } finally {
                  // end frees the deflater's native memory even when compression throws.
                  deflater.end();
               }

               // The smaller IDAT of the two options is kept for this layout.
               if (bestIdat == null || compressed.length < bestIdat.length) {
                  bestIdat = compressed;
               }
            }

            ByteArrayOutputStream png = new ByteArrayOutputStream(bestIdat.length + 128);
            png.write(PNG_SIGNATURE);
            byte[] header = new byte[13];
            writeIntBigEndian(header, 0, width);
            writeIntBigEndian(header, 4, height);
            // IHDR byte 8 is the bit depth and byte 9 the colour type. Bytes 10 to 12 stay 0,
            // selecting deflate, the standard filter method and no interlacing.
            header[8] = (byte)chHeader.flags;
            header[9] = (byte)chHeader.count;
            writePngChunk(png, "IHDR", header);
            byte[] palette = chHeader.key;
            if (palette != null) {
               writePngChunk(png, "PLTE", palette);
            }

            byte[] transparency = chHeader.iv;
            if (transparency != null) {
               writePngChunk(png, "tRNS", transparency);
            }

            writePngChunk(png, "IDAT", bestIdat);
            writePngChunk(png, "IEND", new byte[0]);
            byte[] encoded = png.toByteArray();
            // The smallest whole file wins; on a tie the earlier candidate, the palette one when
            // present, is kept.
            if (bytes == null || encoded.length < bytes.length) {
               bytes = encoded;
            }
         }

         return bytes;
      } catch (Throwable t) {
         // rethrow passes checked exceptions from the stream writes on without wrapping them.
         throw rethrow(t);
      }
   }

   /**
    * Stores v most significant byte first: 0x01020304 becomes bytes 01 02 03 04. out needs four
    * bytes from offset.
    */
   public static void writeIntBigEndian(byte[] out, int offset, int v) {
      out[offset] = (byte)(v >>> 24);
      out[offset + 1] = (byte)(v >>> 16);
      out[offset + 2] = (byte)(v >>> 8);
      out[offset + 3] = (byte)v;
   }

   /**
    * Keys each icon as "c:" or "m:" by its colour flag, followed by its target, or "#" plus its
    * name when target is null. Repeats get a running suffix, so three colour icons targeting x
    * become c:x, c:x#2 and c:x#3. Insertion order is kept, so the n-th repeat on one side pairs
    * with the n-th on the other.
    */
   public static LinkedHashMap mapByKey(ArrayList icons) {
      LinkedHashMap out = new LinkedHashMap();
      int size = icons.size();

      for (int index = 0; index < size; ++index) {
         DiffIcon it = (DiffIcon)icons.get(index);
         String prefix = it.isColored ? "c:" : "m:";
         String tgt = it.target;
         if (tgt == null) {
            tgt = "#" + it.name;
         }

         String base = prefix.concat(tgt);
         String key = base;
         // Make duplicate keys unique with a running suffix
         for (int i = 2; out.containsKey(key); i++) {
            key = base + "#" + i;
         }

         out.put(key, it);
      }

      return out;
   }

   public static List buildChanges(LibraryRef ek, String incomingName, String incomingVersion, String incomingAuthor, String incomingLicense, String incomingHomepage, String incomingDescription) {
      String description = ek.description;
      String homepage = ek.homepage;
      String license = ek.license;
      String author = ek.author;
      String version = ek.version;
      String name = ek.name;
      List out = kotlin.collections.CollectionsKt.createListBuilder();
      // The name is compared only when the stored library is not marked renamed and the incoming
      // name is non-empty, so an empty or overridden name never produces a change.
      if (!ek.renamed && incomingName.length() > 0 && !incomingName.equals(name)) {
         out.add(new FieldChange(ChangeField.NAME, name, incomingName));
      }

      // These checks call equals on the incoming value, so version, author, license and
      // description must be non-null. A null stored value always differs; "1.0" against "1.1"
      // records old "1.0" and new "1.1".
      if (!incomingVersion.equals(version)) {
         out.add(new FieldChange(ChangeField.VERSION, version, incomingVersion));
      }

      if (!incomingAuthor.equals(author)) {
         out.add(new FieldChange(ChangeField.AUTHOR, author, incomingAuthor));
      }

      if (!incomingLicense.equals(license)) {
         out.add(new FieldChange(ChangeField.LICENSE, license, incomingLicense));
      }

      // Homepage treats null as "" on both sides, so a null and an empty homepage count as equal
      // and a recorded change never holds null.
      if (!(incomingHomepage == null ? "" : incomingHomepage).equals(homepage == null ? "" : homepage)) {
         String oldHomepage = homepage == null ? "" : homepage;
         String newHomepage = incomingHomepage == null ? "" : incomingHomepage;
         out.add(new FieldChange(ChangeField.HOMEPAGE, oldHomepage, newHomepage));
      }

      if (!incomingDescription.equals(description)) {
         out.add(new FieldChange(ChangeField.DESCRIPTION, description, incomingDescription));
      }

      return kotlin.collections.CollectionsKt.build(out);
   }

   /**
    * Reads a zip entry within the shared byte budget and converts it with LibraryStore to a square
    * icon or a mono icon. A missing entry returns null. Every failure path hands the reservation
    * back before rethrowing, and a budget shortfall throws BadArgumentException.
    */
   public static byte[] readZipPicture(ZipFile zip, String file, boolean isFullIcon, PictureBudget limit) {
      try {
         ZipEntry e = zip.getEntry(file);
         if (e == null) {
            return null;
         }

         long sz = e.getSize();
         AtomicLong cur = (AtomicLong)limit.value;
         // ZipEntry.getSize returns -1 when the size is unknown, and both that case and anything
         // above 2,097,152 bytes (2 MiB) reserve 2 MiB.
         if (0L > sz || sz > 2097152L) {
            sz = 2097152L;
         }

         // Reserve the entry's size from the shared budget
         long current;
         long toTake;
         do {
            current = cur.get();
            // A negative budget counts as 0, and the loop retries until its compare-and-set wins
            // against other threads. With 1,000,000 left and 2,097,152 wanted it takes 1,000,000,
            // which is short, so that amount is returned and the read is refused.
            toTake = Math.min(Math.max(current, 0L), sz);
         } while(!cur.compareAndSet(current, current - toTake));

         if (toTake < sz) {
            cur.addAndGet(toTake);
            throw new BadArgumentException("too large: more than 256 MB of pictures");
         }

         // toTake equals sz here and is at most 2 MiB, so the int cast is exact.
         int maxBytes = (int)toTake;
         InputStream in;
         try {
            in = zip.getInputStream(e);
         } catch (Throwable error) {
            cur.addAndGet(toTake);
            throw error;
         }

         byte[] bytes;
         try {
            bytes = IconPackLoader2.readLimited(in, maxBytes);
         } catch (Throwable error) {
            try {
               // closeFinally closes the stream while keeping the read error as the one thrown;
               // the reservation is refunded on both paths.
               kotlin.io.CloseableKt.closeFinally(in, error);
            } catch (Throwable closeError) {
               cur.addAndGet(toTake);
               throw closeError;
            }
            cur.addAndGet(toTake);
            throw error;
         }

         try {
            in.close();
         } catch (Throwable error) {
            cur.addAndGet(toTake);
            throw error;
         }

         // Give back what was reserved but not read
         cur.addAndGet(toTake - (bytes != null ? bytes.length : 0));
         if (bytes == null) {
            return null;
         }

         if (isFullIcon) {
            return LibraryStore.toSquareIcon(bytes);
         }
         return LibraryStore.toMonoIcon(bytes);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Diffs a library's stored icons against the icons in its archive. Each entry is resolved on a
    * thread pool, the results are keyed by key, and changed icons are compared a second time by
    * archive contents. Metadata changes from buildChanges are attached. Checked exceptions are
    * rethrown unchanged.
    */
   public static DiffResult scanArchive(IconSet iconSet, LibraryRef ek) {
      try {
         ArrayList entries = iconSet.colorEntries;
         File zipFile = iconSet.file;
         ArrayList bundlesLocal = toBundles(ThemeRepository.loadLibrary(ek.libraryId));
         ArrayList entriesOff = iconSet.monoEntries;
         ArrayList offRequests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entriesOff, 10));
         int offCount = entriesOff.size();
         for (int i = 0; i < offCount; ++i) {
            // A request is the entry path paired with its colour flag: false for mono entries
            // here, true for colour entries below.
            offRequests.add(new Pair(((PathEntry)entriesOff.get(i)).path, Boolean.FALSE));
         }

         ArrayList onRequests = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
         int onCount = entries.size();
         for (int i = 0; i < onCount; ++i) {
            onRequests.add(new Pair(((PathEntry)entries.get(i)).path, Boolean.TRUE));
         }

         // distinct drops repeated (path, flag) pairs, so each is resolved once; a path in both
         // lists still gives two requests with different flags.
         Iterable combinedEntries = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus((java.util.Collection) offRequests, (Iterable) onRequests));
         HashMap entryResults = new HashMap();
         // The pool has between 2 and 8 threads: 4 cores give 4, 16 give 8, and 1 gives 2.
         ExecutorService service = Executors.newFixedThreadPool(kotlin.ranges.RangesKt.coerceIn(Runtime.getRuntime().availableProcessors(), 2, 8));
         // One budget is shared by every task of this scan, so all icon reads together draw on it.
         PictureBudget budget = new PictureBudget();
         ZipFile jarFile;
         try {
            jarFile = new ZipFile(zipFile);
         } catch (Throwable error) {
            // If the archive cannot be opened, the pool is shut down before the error leaves.
            service.shutdownNow();
            throw error;
         }

         try {
            ArrayList tasks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(combinedEntries, 10));
            for (Pair request : (Iterable<Pair>) combinedEntries) {
               Future future = service.submit(new IconResolveTask(jarFile, request, budget, (byte)1));
               tasks.add(new Pair(request, future));
            }

            int taskCount = tasks.size();
            for (int i = 0; i < taskCount; ++i) {
               Pair task = (Pair)tasks.get(i);
               Pair request = (Pair)task.getFirst();
               Future future = (Future)task.getSecond();
               String iconFile;
               try {
                  // Results are awaited in submission order and stored under their request; a null
                  // result leaves no entry, so that icon is dropped.
                  iconFile = (String)future.get();
               } catch (ExecutionException error) {
                  // A budget overrun aborts the scan, other failures only skip the icon
                  if (error.getCause() instanceof BadArgumentException) {
                     // The cause leaves through the catch below, which closes the archive and
                     // shuts the pool down before rethrowing.
                     throw error.getCause();
                  }
                  iconFile = null;
               }

               if (iconFile != null) {
                  entryResults.put(request, iconFile);
               }
            }
         } catch (Throwable error) {
            // On any failure the archive is closed first, with close errors attached by
            // closeFinally, and the pool is stopped on every path.
            try {
               kotlin.io.CloseableKt.closeFinally(jarFile, error);
            } catch (Throwable closeError) {
               service.shutdownNow();
               throw closeError;
            }
            service.shutdownNow();
            throw error;
         }

         try {
            jarFile.close();
         } catch (Throwable error) {
            service.shutdownNow();
            throw error;
         }

         // Every future has been awaited by now, so shutdownNow only releases the idle threads.
         service.shutdownNow();
         ArrayList iconsOff = new ArrayList();
         for (int i = 0; i < offCount; ++i) {
            PathEntry entry = (PathEntry)entriesOff.get(i);
            String iconFile = (String)entryResults.get(new Pair(entry.path, Boolean.FALSE));
            // Remote icons keep entry order, mono first and colour second; this order decides
            // which repeats mapByKey suffixes.
            DiffIcon icon = iconFile != null ? new DiffIcon(entry.name, entry.target, false, iconFile, new ZipEntryPath(zipFile, entry.path)) : null;
            if (icon != null) {
               iconsOff.add(icon);
            }
         }

         ArrayList iconsOn = new ArrayList();
         for (int i = 0; i < onCount; ++i) {
            PathEntry entry = (PathEntry)entries.get(i);
            String iconFile = (String)entryResults.get(new Pair(entry.path, Boolean.TRUE));
            DiffIcon icon = iconFile != null ? new DiffIcon(entry.name, entry.target, true, iconFile, new ZipEntryPath(zipFile, entry.path)) : null;
            if (icon != null) {
               iconsOn.add(icon);
            }
         }

         ArrayList bundlesRemote = (ArrayList) kotlin.collections.CollectionsKt.plus((java.util.Collection) iconsOff, (Iterable) iconsOn);
         // The first pass decides sameness with IconMatcher; the second budget is fresh, so it
         // does not share the amount spent by the first pass.
         DiffResult res = diffBundles(bundlesLocal, bundlesRemote, new IconMatcher((byte)9));
         PictureBudget sh = new PictureBudget();
         // Icons that differ by version are compared again by their archive contents
         if (!res.changed.isEmpty()) {
            ZipFile zf = new ZipFile(zipFile);
            try {
               // The whole diff is rerun with the content comparator and replaces res; the archive
               // is opened only when the first pass found changes.
               res = diffBundles(bundlesLocal, bundlesRemote, new ComposeBlockLambda(zf, sh, (byte)15));
            } catch (Throwable error) {
               kotlin.io.CloseableKt.closeFinally(zf, error);
               throw error;
            }
            zf.close();
         }

         LookupRequest request = iconSet.identity;
         // Metadata changes compare the stored library with the archive's title and identity
         // fields.
         List changes = buildChanges(ek, iconSet.title, request.version, request.author, request.license, request.homepage, request.description);
         return new DiffResult(res.added, res.changed, res.removed, res.unchanged, changes);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Compares two stored versions of a library. Both icon lists pass through toBundles and
    * diffBundles with IconMatcher, and buildChanges compares a LibraryRef.copyWith copy of left
    * with latest's metadata.
    */
   public static DiffResult diffVersions(LibraryRef left, List leftIcons, LibraryRef latest, List latestIcons) {
      ArrayList l = toBundles(leftIcons);
      ArrayList r = toBundles(latestIcons);
      DiffResult cmp = diffBundles(l, r, new IconMatcher((byte)9));
      List changes = buildChanges(LibraryRef.copyWith(left, null, null, false, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8126463), latest.name, latest.version, latest.author, latest.license, latest.homepage, latest.description);
      return new DiffResult(cmp.added, cmp.changed, cmp.removed, cmp.unchanged, changes);
   }

   /**
    * Wraps each stored icon as a DiffIcon backed by a PlainPath to its file, keeping list order.
    */
   public static ArrayList toBundles(List icons) {
      ArrayList out = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(icons, 10));

      for (LibraryIcon it : (List<LibraryIcon>) icons) {
         String file = it.file;
         out.add(new DiffIcon(it.name, it.target, it.color, file, new PlainPath(file)));
      }

      return out;
   }

   @Override
   public final boolean equivalent(Object a, Object b) {
      return this.kind != 4 ? (this.kind != 13 ? Intrinsics.areEqual(a, b) : a == b) : false;
   }

   public final void resetState(java.util.Collection target) {
      target.clear();
   }

   /**
    * Draws a bordered container whose border colour, border width and background follow checked,
    * enabled, focus and colors. When checked is false the disabled indicator colour is used.
    * Otherwise enabled selects the error colour, and focus chooses between the focused and
    * unfocused colours. The border width animates toward thumbSize when focused and trackWidth
    * otherwise, but only while checked.
    */
   public final void drawSwitch(boolean checked, boolean enabled, androidx.compose.foundation.interaction.InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, androidx.compose.ui.graphics.Shape indication, float thumbSize, float trackWidth, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1035477640);
      // dirty gathers each parameter's change bits from composer.changed; the runtime uses it to
      // decide whether the body can be skipped.
      int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(interactionSource) ? 256 : 128) | 0xc00
            | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(indication) ? 131072 : 65536);
      if ((changed & 0x180000) == 0) {
         // thumbSize is compared only when the caller has not already reported it and it is not
         // being defaulted; trackWidth follows the same rule below.
         dirty |= (defaults & 0x40) == 0 && composer.changed(thumbSize) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= (defaults & 0x80) == 0 && composer.changed(trackWidth) ? 8388608 : 4194304;
      }

      Modifier interactionSource0;
      if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         composer.startDefaults();
         // On a restart with valid defaults, the defaults group is skipped and the values passed
         // in are kept.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               dirty &= 0xfe3fffff;
            }
            interactionSource0 = modifier;
         } else {
            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
               // Defaults are thumbSize 2.0 and trackWidth 1.0, and the modifier falls back to
               // Modifier.Companion.
               thumbSize = 2.0F;
            }

            // interactionSource0 holds the resolved modifier, not an interaction source; bit 0x8
            // of defaults selects Modifier.Companion.
            interactionSource0 = (defaults & 0x8) != 0 ? Modifier.Companion : modifier;
            if ((defaults & 0x80) != 0) {
               dirty &= 0xfe3fffff;
               trackWidth = 1.0F;
            }
         }

         composer.endDefaults();
         // The container's third state is the field's focus (OutlinedTextFieldDefaults.Container).
         boolean isPressed = (Boolean)androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, dirty >> 6 & 0xe).getValue();
         long uncheckedTrackColor;
         if (!checked) {
            uncheckedTrackColor = TextFields.disabledIndicatorColor(colors);
         } else if (enabled) {
            uncheckedTrackColor = TextFields.errorIndicatorColor(colors);
         } else if (isPressed) {
            uncheckedTrackColor = TextFields.focusedIndicatorColor(colors);
         } else {
            uncheckedTrackColor = TextFields.unfocusedIndicatorColor(colors);
         }

         androidx.compose.animation.core.FiniteAnimationSpec trackColorAnimationSpec = TextFields.motionSpec(4, composer, 0);
         androidx.compose.runtime.State trackColor;
         // The colour animates only while checked; when unchecked it is a plain state, so the
         // change shows at once. Separate replace groups keep each branch's state apart.
         if (checked) {
            composer.startReplaceGroup(-1674528831);
            trackColor = TextFields.animateColor(uncheckedTrackColor, trackColorAnimationSpec, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1674448076);
            trackColor = StateFactory.stateOf(ColorValue.box(uncheckedTrackColor), composer);
            composer.endReplaceGroup();
         }

         androidx.compose.animation.core.FiniteAnimationSpec cx = TextFields.motionSpec(1, composer, 0);
         androidx.compose.runtime.State thumbState;
         if (checked) {
            composer.startReplaceGroup(-1674266664);
            thumbState = TextFields.animateDp(isPressed ? thumbSize : trackWidth, cx, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1674084601);
            // Unchecked, the border width sits at trackWidth with no animation.
            thumbState = StateFactory.stateOf(DpValue.box(trackWidth), composer);
            composer.endReplaceGroup();
         }

         float thumbCx = DpValue.unbox(thumbState.getValue());
         long firstBrush = ColorValue.unbox(trackColor.getValue());
         // The border stroke combines the current width and colour from the two states above.
         androidx.compose.runtime.State switchState = StateFactory.stateOf(UiToolkit.borderStroke(thumbCx, ColorValue.solid(firstBrush)), composer);
         androidx.compose.runtime.State thumbColor = TextFields.animateColor(TextFields.containerColor(colors, checked, enabled, isPressed), TextFields.motionSpec(4, composer, 0), composer, 0);
         androidx.compose.foundation.BorderStroke animState = (androidx.compose.foundation.BorderStroke)switchState.getValue();
         // The border is added to the resolved modifier with the given shape.
         Modifier styled = androidx.compose.foundation.BorderKt.border(interactionSource0, animState, indication);
         // The background reads the animated colour at draw time.
         TextFields.containerBox(styled, thumbColor, indication, composer, 0);
      } else {
         composer.skipToGroupEnd();
         interactionSource0 = modifier;
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The resolved modifier and sizes are captured so a restart recomposes with the same
         // values; the changed | 1 flag sends it through the restart branch.
         final Modifier restartModifier = interactionSource0;
         final float restartThumb = thumbSize;
         final float restartTrack = trackWidth;
         endRestartGroup.updateScope((c, f) -> {
            drawSwitch(checked, enabled, interactionSource, restartModifier, colors, indication, restartThumb, restartTrack, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Fills the available space with a Spacer whose drawBehind callback is a DispatchFunction built
    * from input.
    */
   public final void drawImage(Drawable input, Composer composer, int changed) {
      composer.startRestartGroup(257732500);
      int dirty = (composer.changedInstance(input) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // The callback is remembered and rebuilt only when the Drawable instance changes, so
         // recompositions with the same instance reuse it.
         boolean invalid = composer.changedInstance(input);
         Object cached = composer.rememberedValue();
         if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = new DispatchFunction(input, (byte)20);
            composer.updateRememberedValue(cached);
         }

         androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, (Function1)cached), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart scope recomposes this method with the same input and changed flags.
         endRestartGroup.updateScope(new ComposeBlockLambda(this, input, changed, (byte)29));
      }

   }

   @Override
   public final Object restore(Object savedValue) {
      List values = (List)savedValue;
      String text = (String)values.get(0);
      int start = (Integer)values.get(1);
      int end = (Integer)values.get(2);
      Object savedSession = values.get(3);
      Object savedSpan = values.get(4);
      androidx.compose.foundation.text.input.TextFieldTextStylesImpl span;
      if (savedSpan != null) {
         span = (androidx.compose.foundation.text.input.TextFieldTextStylesImpl)TextFields.restoreStyles(savedSpan, text.length());
      } else {
         span = null;
      }

      long selection = androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
      Object session = TextFields.restoreUndo(savedSession);
      return TextFields.textFieldState(text, selection, session, span);
   }

   /**
    * Draws a Box of height thickness, inset horizontally by horizontalPadding on each side, filled
    * with color in the given shape. Outside a restart the color, shape and thickness are set by
    * the default branch, while on a restart with valid defaults the passed values are kept.
    */
   public final void drawBar(float horizontalPadding, float thickness, int changed, long color, Composer composer, Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
      composer.startRestartGroup(-1895596205);
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x2480;
      androidx.compose.ui.graphics.Shape shape0;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            shape0 = shape;
         } else {
            color = MaterialColors.colorAt(25, composer);
            shape0 = androidx.compose.material3.tokens.PrimaryNavigationTabTokens.INSTANCE.getActiveIndicatorShape();
            thickness = 3.0F;
         }

         composer.endDefaults();
         // The background comes after the padding in the modifier chain, so it fills only the
         // inset area.
         androidx.compose.foundation.layout.BoxKt.Box(ModifierBackground.background(ModifierSizes.height(modifier, thickness).then(ModifierPadding.padding(Modifier.Companion, horizontalPadding, 0.0F)), color, shape0), composer, 0);
      } else {
         composer.skipToGroupEnd();
         shape0 = shape;
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The resolved values are captured so the restart lambda redraws with the same shape,
         // thickness and colour.
         final androidx.compose.ui.graphics.Shape restartShape = shape0;
         final float restartThickness = thickness;
         final long restartColor = color;
         endRestartGroup.updateScope((c, f) -> {
            drawBar(horizontalPadding, restartThickness, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartColor, (Composer) c, modifier, restartShape);
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Returns false for every pair, whatever the kind.
    */
   public final boolean neverEquivalent(Object a, Object b) {
      return false;
   }

   @Override
   public final Object save(androidx.compose.runtime.saveable.SaverScope saver, Object it) {
      androidx.compose.foundation.text.input.TextFieldState state = (androidx.compose.foundation.text.input.TextFieldState)it;
      androidx.compose.foundation.text.input.TextFieldTextStylesImpl span = (androidx.compose.foundation.text.input.TextFieldTextStylesImpl)TextFields.textStyles(state);
      Object savedSpan;
      if (span != null) {
         Object struct = TextFields.styleBuffer(span);
         savedSpan = TextFields.saveStyles(saver, struct);
      } else {
         savedSpan = null;
      }

      Object[] values = new Object[5];
      values[0] = state.getText().toString();
      long selection = TextFields.selection(state);
      // The selection packs start and end into one long
      values[1] = (int)(selection >> 32);
      values[2] = (int)(TextFields.selection(state) & 0xffffffffL);
      values[3] = TextFields.saveUndo(saver, TextFields.undoManager(state));
      values[4] = savedSpan;
      return kotlin.collections.CollectionsKt.listOf(values);
   }

   @Override
   public String toString() {
      Object text;
      // Only kinds 4, 13, 22 and 26 have names; every other kind falls back to Object.toString.
      switch (this.kind) {
         case 4:
            text = "NeverEqualPolicy";
            break;
         case 13:
            text = "ReferentialEqualityPolicy";
            break;
         case 22:
            text = "StructuralEqualityPolicy";
            break;
         case 26:
            text = "TextFieldLineLimits.SingleLine";
            break;
         default:
            text = super.toString();
      }

      return (String)text;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      DEFAULT = new EqualityPolicy((byte)1);
      SECOND = new EqualityPolicy((byte)2);
      THIRD = new EqualityPolicy((byte)3);
      NEVER_EQUAL = new EqualityPolicy((byte)4);
      FIFTH = new EqualityPolicy((byte)5);
      SIXTH = new EqualityPolicy((byte)6);
      SEVENTH = new EqualityPolicy((byte)7);
      EIGHTH = new EqualityPolicy((byte)8);
      NINTH = new EqualityPolicy((byte)9);
      byte[] signature = new byte[]{(byte)-119, (byte)80, (byte)78, (byte)71, (byte)13, (byte)10, (byte)26, (byte)10};
      PNG_SIGNATURE = signature;
      ELEVENTH = new EqualityPolicy((byte)11);
      REFERENTIAL_EQUALITY = new EqualityPolicy((byte)13);
      FOURTEENTH = new EqualityPolicy((byte)14);
      FIFTEENTH = new EqualityPolicy((byte)15);
      SIXTEENTH = new EqualityPolicy((byte)16);
      SEVENTEENTH = new EqualityPolicy((byte)17);
      EIGHTEENTH = new EqualityPolicy((byte)18);
      NINETEENTH = new EqualityPolicy((byte)19);
      TWENTIETH = new EqualityPolicy((byte)20);
      // These five values come straight from the SelectionAdjustment companion and are held for
      // other code to use.
      BYTE_ZERO_POLICY = androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getNone();
      BYTE_ONE_POLICY = androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getCharacter();
      BYTE_TWO_POLICY = androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getWord();
      BYTE_THREE_POLICY = androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getParagraph();
      BYTE_FOUR_POLICY = androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getCharacterWithWordAccelerate();
      STRUCTURAL_EQUALITY = new EqualityPolicy((byte)22);
      TWENTY_THIRD = new EqualityPolicy((byte)23);
      TWENTY_FOURTH = new EqualityPolicy((byte)24);
      TWENTY_FIFTH = new EqualityPolicy((byte)25);
      SINGLE_LINE = new EqualityPolicy((byte)26);
      TWENTY_SEVENTH = new EqualityPolicy((byte)27);
      BYTE_THREE_TYPE = new Log2((byte)3);
      BYTE_FOUR_TYPE = new Log2((byte)4);
      TWENTY_NINTH = new EqualityPolicy((byte)29);
   }
}

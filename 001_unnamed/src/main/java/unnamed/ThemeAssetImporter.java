/*
 * Callback that sorts one archive entry, given as a path plus its bytes, into icon-pack output. It
 * writes into the shared ZipOutputStream and the collections that the constructor receives. Each
 * call first reads the image size and skips entries that are unreadable or outside 16..4096
 * pixels. It then tries the path parsers in a fixed order: shape roles, component file names,
 * adaptive layers, dynamic layers, and finally matched resource names; the first that recognises
 * the path decides the outcome. Adaptive halves meet across calls in pendingPairs, and dynamic
 * layers accumulate per package in categoryImages.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipOutputStream;

public final class ThemeAssetImporter implements Function2 {
  /**
   * At most 32 images with role "back" are kept, in arrival order; later ones are ignored.
   */
  public final ArrayList backgrounds;

  /**
   * Holds the first "mask" image only; later ones never replace it.
   */
  public final Ref.ObjectRef maskHolder;

  /**
   * Holds the first image whose shape role is neither "back" nor "mask".
   */
  public final Ref.ObjectRef fallbackHolder;

  public final HashSet seenKeys;

  public final HashMap nameMap;

  public final HashSet writtenPaths;

  public final ZipOutputStream zipOut;

  public final LinkedHashSet excludedNames;

  public final LinkedHashMap pendingPairs;

  public final LinkedHashMap categoryImages;

  @Override
  public final Object invoke(Object path, Object data) {
    String entry = (String) path;
    byte[] content = (byte[]) data;
    LinkedHashMap clockMap = HomeTintPacker.CLOCK_LAYERS;
    // Kotlin-style null checks: a null path or null bytes throw NullPointerException before any
    // parsing.
    entry.getClass();
    content.getClass();
    kotlin.Pair dynInfo = HomeTintPacker.parseDynamicIcon(entry);
    // isClock only loosens the size check below. A hand name missing from CLOCK_LAYERS, or one
    // that maps to BACKGROUND, leaves it false.
    ClockHand hand = dynInfo != null ? (ClockHand) clockMap.get((String) dynInfo.getSecond()) : null;
    boolean isClock = hand != null && hand != ClockHand.BACKGROUND;
    kotlin.Pair dims = ContributorsRepository.readImageSize(content);
    Unit result = Unit.INSTANCE;
    // If the size cannot be read, the entry is skipped entirely and nothing is written.
    if (dims != null) {
      Object heightVal = dims.getSecond();
      Object widthVal = dims.getFirst();
      IntRange dimRange = new IntRange(16, 4096);
      int maxSide = dimRange.getLast();
      Number wNum = (Number) widthVal;
      boolean sizeOk = false;
      // Non-background clock layers need only their larger side in 16..4096, because they are
      // squared later; other images need both sides in range. Example: a 4000×8 hand passes, but a
      // 4000×8 icon fails.
      if (isClock) {
        int larger = Math.max(wNum.intValue(), ((Number) heightVal).intValue());
        if (16 <= larger && larger <= maxSide) sizeOk = true;
      } else {
        int w = wNum.intValue();
        if (16 <= w && w <= maxSide) {
          int h = ((Number) heightVal).intValue();
          if (16 <= h && h <= maxSide) sizeOk = true;
        }
      }
      if (sizeOk) {
        String role = HomeTintPacker.iconShapeKind(entry);
        if (role != null) {
          if (role.equals("back")) {
            ArrayList bgList = this.backgrounds;
            if (bgList.size() < 32) bgList.add(content);
          } else if (role.equals("mask")) {
            Ref.ObjectRef maskSlot = this.maskHolder;
            if (maskSlot.element == null) maskSlot.element = content;
          } else {
            Ref.ObjectRef fbSlot = this.fallbackHolder;
            if (fbSlot.element == null) fbSlot.element = content;
          }
        } else {
          String iKey = HomeTintPacker.componentFromFileName(entry);
          HashSet skeySet = this.seenKeys;
          HashMap nameIndex = this.nameMap;
          HashSet writtenSet = this.writtenPaths;
          ZipOutputStream out = this.zipOut;
          // The key is recorded in seenKeys. MapsKt.getValue throws NoSuchElementException when
          // nameMap lacks the key, so every parsed key must already be mapped.
          if (iKey != null) {
            skeySet.add(iKey);
            String target = (String) MapsKt.getValue(nameIndex, iKey);
            HomeTintPacker.writeStoredEntry(writtenSet, out, HomeTintPacker.iconPath(target), content);
          } else {
            kotlin.Pair staticInfo = HomeTintPacker.parseAdaptiveLayer(entry);
            if (staticInfo != null) {
              String pkgName = (String) staticInfo.getFirst();
              boolean isAlt = ((Boolean) staticInfo.getSecond()).booleanValue();
              TempFilePattern emptyRegex = IconPackLoader2.excludedNamePattern;
              // Again, a package missing from nameMap makes getValue throw here.
              String themedName = (String) MapsKt.getValue(nameIndex, pkgName);
              kotlin.Pair entries = IconPackLoader2.parseForegroundBackground(HomeTintPacker.iconPath(themedName));
              if (entries != null) {
                String xmlPath = (String) entries.getFirst();
                String pngFore = (String) entries.getSecond();
                // An alternate layer goes to the first path of the pair and any other layer to the
                // second. The layer is written even when its package is excluded.
                String outPath = isAlt ? xmlPath : pngFore;
                HomeTintPacker.writeStoredEntry(writtenSet, out, outPath, content);
                // An excluded package skips only the pairing step below.
                boolean skipPair = excludedNames.contains(pkgName);
                if (!skipPair) {
                  LinkedHashMap pairMap = this.pendingPairs;
                  Object existing = pairMap.get(pkgName);
                  if (existing == null) {
                    byte[][] fresh = new byte[2][];
                    pairMap.put(pkgName, fresh);
                    existing = fresh;
                  }
                  byte[][] pairSlot = (byte[][]) existing;
                  byte[][] pairArray = pairSlot;
                  // Slot 0 holds the alternate layer and slot 1 the other; a repeated layer
                  // overwrites its slot. Once both slots are set, the pair goes to
                  // writeAdaptiveIcon and is removed. A package whose second half never arrives
                  // therefore stays in pendingPairs.
                  pairArray[isAlt ? 0 : 1] = content;
                  if (pairArray[0] != null && pairArray[1] != null) {
                    HomeTintPacker.writeAdaptiveIcon(skeySet, nameIndex, writtenSet, out, pkgName, pairArray);
                    pairMap.remove(pkgName);
                  }
                }
              }
            } else {
              kotlin.Pair dynResult = HomeTintPacker.parseDynamicIcon(entry);
              if (dynResult != null) {
                String calPkg = (String) dynResult.getFirst();
                String handKey = (String) dynResult.getSecond();
                ClockHand clockHand = (ClockHand) clockMap.get(handKey);
                // A layer name not found in CLOCK_LAYERS is written under the
                // calendar_background.png name that buildResourceName builds, unless that name is
                // null.
                if (clockHand == null) {
                  String bgName = IconPackLoader2.buildResourceName(calPkg, "calendar_background.png");
                  if (bgName != null) HomeTintPacker.writeStoredEntry(writtenSet, out, bgName, content);
                } else {
                  LinkedHashMap bucketMap = this.categoryImages;
                  // At most 64 packages are collected, but a package already present may keep
                  // adding layers past that limit.
                  if (bucketMap.containsKey(calPkg) || bucketMap.size() < 64) {
                    byte[] pngOut = content;
                    if (clockHand != ClockHand.BACKGROUND) {
                      // Non-background layers are padded to a square image
                      Bitmap bmp = BitmapUtil.decodeBitmap(content);
                      // A layer that cannot be decoded is dropped.
                      if (bmp == null) {
                        pngOut = null;
                      } else {
                        int side = Math.max(bmp.getWidth(), bmp.getHeight());
                        if (bmp.getWidth() == bmp.getHeight()) {
                          ThemeRepository appConfig = ThemeRepository.INSTANCE;
                          pngOut = ThemeRepository.toPngBytes(bmp);
                        } else {
                          Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
                          square.getClass();
                          Canvas sqCanvas = new Canvas(square);
                          // Centres the image in a square whose side is the larger dimension.
                          // Example: 100×60 gives side 100, offX 0 and offY 20.
                          float offX = (side - bmp.getWidth()) / 2.0f;
                          float offY = (side - bmp.getHeight()) / 2.0f;
                          sqCanvas.drawBitmap(bmp, offX, offY, null);
                          ThemeRepository appConfig = ThemeRepository.INSTANCE;
                          pngOut = ThemeRepository.toPngBytes(square);
                        }
                      }
                    }
                    if (pngOut != null) {
                      Object bucketSlot = bucketMap.get(calPkg);
                      if (bucketSlot == null) {
                        bucketSlot = new LinkedHashMap();
                        bucketMap.put(calPkg, bucketSlot);
                      }
                      // putIfAbsent keeps the first image for each hand within a package; later
                      // duplicates are discarded.
                      byte[] insertedSlot = (byte[]) ((Map) bucketSlot).putIfAbsent(clockHand, pngOut);
                    }
                  }
                }
              } else {
                String pngName = HomeTintPacker.matchedResourceName(entry);
                if (pngName != null) {
                  LinkedHashMap cache = this.specialIcons;
                  // Each name is written once, and no more than 200 names are kept.
                  if (!cache.containsKey(pngName) && cache.size() < 200) {
                    String prefix = ".";
                    String tail = "_icon.png";
                    // Drops the first character and lowercases with Locale.ROOT, so the path does
                    // not depend on the device locale. Example: "XFoo" becomes
                    // "special/.foo_icon.png".
                    String trimmed = kotlin.text.StringsKt.drop(pngName, 1);
                    Locale root = Locale.ROOT;
                    String lowered = trimmed.toLowerCase(root);
                    lowered.getClass();
                    String assetPath = "special/" + prefix + lowered + tail;
                    HomeTintPacker.writeStoredEntry(writtenSet, out, assetPath, content);
                    List listWrapper = CollectionsKt.listOf(assetPath);
                    cache.put(pngName, listWrapper);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Always returns Unit, whether or not the entry was used.
    return result;
  }

  public final LinkedHashMap specialIcons;

  public ThemeAssetImporter(ArrayList backgrounds, Ref.ObjectRef maskHolder, Ref.ObjectRef fallbackHolder, HashSet seenKeys, HashMap nameMap, HashSet writtenPaths, ZipOutputStream zipOut, LinkedHashSet excludedNames, LinkedHashMap pendingPairs, LinkedHashMap categoryImages, LinkedHashMap specialIcons) {
    this.backgrounds = backgrounds;
    this.maskHolder = maskHolder;
    this.fallbackHolder = fallbackHolder;
    this.seenKeys = seenKeys;
    this.nameMap = nameMap;
    this.writtenPaths = writtenPaths;
    this.zipOut = zipOut;
    this.excludedNames = excludedNames;
    this.pendingPairs = pendingPairs;
    this.categoryImages = categoryImages;
    this.specialIcons = specialIcons;
  }
}

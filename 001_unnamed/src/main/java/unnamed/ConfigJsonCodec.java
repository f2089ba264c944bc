/*
 * Builds a Config from a stored JSON settings object, and reads and writes the icon list of a
 * library. Parsing uses the opt getters of org.json, which give empty strings, zeros, null objects
 * or the stated defaults for missing keys. Entries that fail their checks are dropped, and fields
 * that fail are set to null, zero or a default. Ids are checked with isCoverId, isLibraryId and
 * Keys.isFileId, text goes through InputSanitizer, and several maps and lists have a size cap.
 * encodeIcons writes the same short keys that parseIcons reads and leaves out absent fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.core.Rules;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigJsonCodec {
   /**
    * Reads these sections of root in turn: chain, rules, libraries, the scalar settings, scope and
    * color_rules. A missing section gives an empty collection or a default value.
    */
   public static Config parseConfig(JSONObject root) {
      ArrayList chain = new ArrayList();
      // optJSONArray gives null when the key is missing or is not an array, and the whole chain
      // section is then skipped.
      JSONArray chainArray = root.optJSONArray("chain");
      if(chainArray != null) {
         int length = chainArray.length();

         for(int i = 0; i < length; ++i) {
            JSONObject stageObject = chainArray.optJSONObject(i);
            if(stageObject != null) {
               // Entries that are not objects, and ids for which Rules.Stage.of gives null, are
               // skipped without affecting the later entries.
               Rules.Stage stage = Rules.Stage.of(stageObject.optString("id"));
               if(stage != null) {
                  // a stage listed twice keeps its first entry
                  boolean duplicate = false;
                  int size = chain.size();

                  for(int j = 0; j < size; ++j) {
                     if(((ChainEntry)chain.get(j)).stage == stage) {
                        duplicate = true;
                        break;
                     }
                  }

                  if(!duplicate) {
                     // on defaults to true, so a stored stage with no on key counts as enabled.
                     boolean enabled = stageObject.optBoolean("on", true);
                     chain.add(new ChainEntry(stage, enabled));
                  }
               }
            }
         }
      }

      // stages missing from the stored chain are appended disabled
      ArrayList missing = new ArrayList();
      // Each enum stage is looked up in the chain built so far, so the final chain holds every
      // stage exactly once, with stored stages first in stored order. Example: stored [B off] with
      // stages A, B, C gives B off, A off, C off.
      Iterator stages = ArrayIteratorKt.iterator(Rules.Stage.values());

      while(stages.hasNext()) {
         Object next = stages.next();
         Rules.Stage stage = (Rules.Stage)next;
         boolean present = false;
         int size = chain.size();

         for(int j = 0; j < size; ++j) {
            if(((ChainEntry)chain.get(j)).stage == stage) {
               present = true;
               break;
            }
         }

         if(!present) {
            missing.add(next);
         }
      }

      int missingCount = missing.size();

      for(int i = 0; i < missingCount; ++i) {
         Rules.Stage stage = (Rules.Stage)missing.get(i);
         chain.add(new ChainEntry(stage, false));
      }

      LinkedHashMap rules = new LinkedHashMap();
      JSONObject rulesObject = root.optJSONObject("rules");
      if(rulesObject != null) {
         Iterator<String> keys = rulesObject.keys();

         while(keys.hasNext()) {
            String key = keys.next();
            // A key that fails normalisation drops its rule. The map is keyed by the normalised
            // name, so if two raw keys normalise to the same name, the later rule overwrites the
            // earlier one.
            String packageName = InputSanitizer.normalizeRepoPath(key);
            if(packageName != null) {
               JSONObject ruleObject = rulesObject.optJSONObject(key);
               AppRule rule = null;
               // Each break out of this labelled block leaves rule null, and a null rule is not
               // put in the map.
               parse: {
                  if(ruleObject == null) {
                     break parse;
                  }

                  Rules.Kind kind = null;
                  Iterator kinds = ArrayIteratorKt.iterator(Rules.Kind.values());

                  while(kinds.hasNext()) {
                     Rules.Kind candidate = (Rules.Kind)kinds.next();
                     // Kind names are compared ignoring case, so "pkg" and "PKG" both select PKG,
                     // and an unknown or missing kind drops the rule.
                     if(StringsKt.equals(candidate.name(), ruleObject.optString("kind"), true)) {
                        kind = candidate;
                        break;
                     }
                  }

                  if(kind == null) {
                     break parse;
                  }

                  String arg = ruleObject.optString("arg");
                  // A missing arg comes back from optString as an empty string, and that is
                  // treated as no argument.
                  if(arg.length() == 0) {
                     arg = null;
                  }

                  // PKG, REDRAW and FILE rules need an argument that passes their check or the
                  // rule is dropped. Every other kind has its argument cleared even when one was
                  // stored.
                  switch(kind) {
                     // For a PKG rule the normalised form of the argument is what gets stored.
                     case PKG:
                        arg = InputSanitizer.normalizeRepoPath(arg);
                        if(arg == null) {
                           break parse;
                        }
                        break;
                     case REDRAW:
                        if(arg == null || !InputSanitizer.isValidLabel(arg)) {
                           break parse;
                        }
                        break;
                     case FILE:
                        if(arg == null || !Keys.isFileId(arg)) {
                           break parse;
                        }
                        break;
                     default:
                        arg = null;
                        break;
                  }

                  JSONObject originObject = ruleObject.optJSONObject("origin");
                  IconOrigin origin = null;
                  if(originObject != null) {
                     String originKind = originObject.optString("kind");
                     // An origin with an unknown kind is ignored. With a known kind, each
                     // sub-field that fails its check is nulled on its own and the origin is still
                     // kept.
                     if(Config.ORIGIN_KINDS.contains(originKind)) {
                        String src = originObject.optString("src");
                        // src is kept only when it matches Config.commitHashPattern in full.
                        if(!Config.commitHashPattern.matches(src)) {
                           src = null;
                        }

                        String pack = originObject.optString("pack");
                        if(!InputSanitizer.isValidLabel(pack)) {
                           pack = null;
                        }

                        String library = originObject.optString("library");
                        if(!isLibraryId(library)) {
                           library = null;
                        }

                        // An empty condensed name is stored as null rather than as an empty
                        // string.
                        String originName = InputSanitizer.condenseAndTruncate(80, originObject.optString("name"), false);
                        if(originName.length() == 0) {
                           originName = null;
                        }

                        origin = new IconOrigin(originKind, src, pack, library, originName);
                     }
                  }

                  // A missing mode leaves ruleMode null, so the rule has no mode of its own.
                  String modeName = ruleObject.optString("mode");
                  if(modeName.length() == 0) {
                     modeName = null;
                  }

                  GenMode ruleMode;
                  if(modeName != null) {
                     ruleMode = GenMode.of(modeName);
                  } else {
                     ruleMode = null;
                  }

                  // A rule without a scale starts from 1.0 before Rules.clampScale.
                  float ruleScale = Rules.clampScale((float)ruleObject.optDouble("scale", 1.0D));
                  rule = new AppRule(kind, arg, ruleMode, ruleScale, origin);
               }

               if(rule != null) {
                  rules.put(packageName, rule);
               }
            }
         }
      }

      ArrayList libraries = new ArrayList();
      JSONArray librariesArray = root.optJSONArray("libraries");
      if(librariesArray != null) {
         int length = librariesArray.length();

         for(int i = 0; i < length; ++i) {
            JSONObject libraryObject = librariesArray.optJSONObject(i);
            if(libraryObject != null) {
               String id = libraryObject.optString("id");
               // A library whose id fails isLibraryId is dropped entirely, along with all of its
               // other fields.
               if(isLibraryId(id)) {
                  String name = InputSanitizer.condenseAndTruncate(80, libraryObject.optString("name"), false);
                  if(name.length() == 0) {
                     // A library with an empty or missing name takes its id as its display name,
                     // e.g. "La3" for id "La3".
                     name = id;
                  }

                  boolean enabled = libraryObject.optBoolean("on", true);
                  int count = libraryObject.optInt("count");
                  // Negative count and matched values from the JSON are clamped to 0.
                  if(count < 0) {
                     count = 0;
                  }

                  int matched = libraryObject.optInt("matched");
                  if(matched < 0) {
                     matched = 0;
                  }

                  // only one library keeps the saved flag
                  boolean saved = false;
                  // Earlier libraries are checked, and if one already kept saved this one loses
                  // it. So the first library in array order wins: three libraries all marked saved
                  // give true, false, false.
                  if(libraryObject.optBoolean("saved", false)) {
                     saved = true;
                     int size = libraries.size();

                     for(int j = 0; j < size; ++j) {
                        if(((LibraryRef)libraries.get(j)).saved) {
                           saved = false;
                           break;
                        }
                     }
                  }

                  String author = InputSanitizer.condenseAndTruncate(80, libraryObject.optString("author"), false);
                  String designer = InputSanitizer.condenseAndTruncate(80, libraryObject.optString("designer"), false);
                  String description = InputSanitizer.condenseAndTruncate(500, libraryObject.optString("description"), true);
                  String libVersion = InputSanitizer.condenseAndTruncate(20, libraryObject.optString("lib_version"), false);
                  int color = libraryObject.optInt("color");
                  // A negative stored colour is clamped to 0.
                  if(color < 0) {
                     color = 0;
                  }

                  String cover = libraryObject.optString("cover");
                  // cover is kept only when it is a cover id, so "c" followed by 40 lowercase hex
                  // digits.
                  if(!isCoverId(cover)) {
                     cover = null;
                  }

                  IconShape shape = IconShape.fromKey(libraryObject.optString("shape"));
                  JSONObject translationsObject = libraryObject.optJSONObject("tr");
                  // translations and skipped share this empty map until their own section is
                  // present in the JSON.
                  Map translations = MapsKt.emptyMap();
                  Map skipped = translations;
                  if(translationsObject != null) {
                     LinkedHashMap translated = new LinkedHashMap();
                     translations = translated;
                     Iterator<String> languages = translationsObject.keys();

                     while(languages.hasNext()) {
                        String language = languages.next();
                        // At most 40 translations are kept. The check counts stored entries, so
                        // language keys that fail normalisation or have no text do not use up
                        // slots.
                        if(translated.size() >= 40) {
                           break;
                        }

                        String locale = InputSanitizer.normalizeLanguageTag(language);
                        if(locale != null) {
                           JSONObject translationObject = translationsObject.optJSONObject(language);
                           if(translationObject != null) {
                              String translatedName = InputSanitizer.condenseAndTruncate(80, translationObject.optString("n"), false);
                              if(translatedName.length() == 0) {
                                 translatedName = null;
                              }

                              String translatedDescription = InputSanitizer.condenseAndTruncate(500, translationObject.optString("d"), true);
                              if(translatedDescription.length() == 0) {
                                 translatedDescription = null;
                              }

                              // A translation with neither a name nor a description is not stored.
                              if(translatedName != null || translatedDescription != null) {
                                 // putIfAbsent keeps the first entry when two language keys
                                 // normalise to the same tag.
                                 translations.putIfAbsent(locale, new Translation(translatedName, translatedDescription));
                              }
                           }
                        }
                     }
                  }

                  String license = InputSanitizer.condenseAndTruncate(80, libraryObject.optString("license"), false);
                  String homepage = InputSanitizer.normalizeHttpsUrl(libraryObject.optString("homepage"));
                  String community = InputSanitizer.normalizeHttpsUrl(libraryObject.optString("community"));
                  String libraryId = InputSanitizer.sanitizeText(libraryObject.optString("lib_id"));
                  JSONObject sourceObject = libraryObject.optJSONObject("src");
                  LibrarySource source = null;
                  if(sourceObject != null) {
                     String sourceKind = sourceObject.optString("k");
                     // Only the source kinds "created" and "pack" are kept, and any other kind
                     // drops the source.
                     if(!Intrinsics.areEqual(sourceKind, "created") && !Intrinsics.areEqual(sourceKind, "pack")) {
                        sourceKind = null;
                     }

                     if(sourceKind != null) {
                        String pack = sourceObject.optString("p");
                        if(!InputSanitizer.isValidLabel(pack)) {
                           pack = null;
                        }

                        // a pack source needs a valid pack name
                        if(!sourceKind.equals("pack") || pack != null) {
                           // A negative pack version is clamped to 0.
                           long packVersion = sourceObject.optLong("pv");
                           if(packVersion < 0L) {
                              packVersion = 0L;
                           }

                           // m defaults to true, while c, w and d default to false.
                           boolean flagM = sourceObject.optBoolean("m", true);
                           boolean flagC = sourceObject.optBoolean("c", false);
                           boolean flagW = sourceObject.optBoolean("w", false);
                           boolean flagD = sourceObject.optBoolean("d", false);
                           source = new LibrarySource(sourceKind, pack, packVersion, flagM, flagC, flagW, flagD);
                        }
                     }
                  }

                  boolean renamed = libraryObject.optBoolean("renamed", false);
                  boolean autoUpdate = libraryObject.optBoolean("auto_update", false);
                  String ignored = InputSanitizer.condenseAndTruncate(20, libraryObject.optString("ignored"), false);
                  // An empty ignored value is stored as null.
                  if(ignored.length() == 0) {
                     ignored = null;
                  }

                  JSONObject skipObject = libraryObject.optJSONObject("skip");
                  // When skip is missing, skipped stays the shared empty map.
                  if(skipObject != null) {
                     LinkedHashMap skipMap = new LinkedHashMap();
                     Iterator<String> skipKeys = skipObject.keys();

                     while(skipKeys.hasNext()) {
                        String skipKey = skipKeys.next();
                        // At most 200 skip entries are kept, counted after filtering. Keys that
                        // are not library ids, and values that are empty after condensing, are not
                        // counted.
                        if(skipMap.size() >= 200) {
                           break;
                        }

                        if(isLibraryId(skipKey)) {
                           String value = InputSanitizer.condenseAndTruncate(64, skipObject.optString(skipKey), false);
                           if(value.length() > 0) {
                              skipMap.put(skipKey, value);
                           }
                        }
                     }

                     skipped = skipMap;
                  }

                  libraries.add(new LibraryRef(id, name, enabled, count, matched, saved, author, description, libVersion, color, cover, shape, translations, license, homepage, community, libraryId, source, renamed, autoUpdate, ignored, skipped, designer));
               }
            }
         }
      }

      // A root with no scale starts from 1.0 before Rules.clampScale, just as rule scales do.
      float scale = Rules.clampScale((float)root.optDouble("scale", 1.0D));
      GenMode mode = GenMode.of(root.optString("gen_mode"));
      boolean debug = root.optBoolean("debug", false);
      // An unknown or missing scope key falls back to ThemeScope.HOME.
      String scopeKey = root.optString("scope");
      ThemeScope scope = null;
      Iterator scopes = ThemeScope.entries.iterator();

      while(scopes.hasNext()) {
         ThemeScope candidate = (ThemeScope)scopes.next();
         // The first ThemeScope whose id equals the stored key wins, and an empty key only matches
         // a scope whose id is empty.
         if(candidate.id.equals(scopeKey)) {
            scope = candidate;
            break;
         }
      }

      if(scope == null) {
         scope = ThemeScope.HOME;
      }

      boolean systemIcons = root.optBoolean("system_icons", false);
      AbstractMap colorRules = new LinkedHashMap();
      JSONObject colorRulesObject = root.optJSONObject("color_rules");
      if(colorRulesObject != null) {
         Iterator<String> colorKeys = colorRulesObject.keys();

         while(colorKeys.hasNext()) {
            String colorKey = colorKeys.next();
            String packageName = InputSanitizer.normalizeRepoPath(colorKey);
            if(packageName != null) {
               JSONObject colorObject = colorRulesObject.optJSONObject(colorKey);
               if(colorObject != null) {
                  String file = colorObject.optString("f");
                  // A colour rule file must be a cover id and is otherwise stored as null.
                  if(!isCoverId(file)) {
                     file = null;
                  }

                  String from = colorObject.optString("from");
                  // An unknown or missing source kind ends up as an empty string, never null.
                  if(!Config.SOURCE_KINDS.contains(from)) {
                     from = null;
                  }

                  if(from == null) {
                     from = "";
                  }

                  IconShape shape = IconShape.fromKey(colorObject.optString("s"));
                  String name = InputSanitizer.condenseAndTruncate(80, colorObject.optString("n"), false);
                  // A colour rule is kept even when each of its fields failed its check; only a
                  // normalisable package key and an object value are needed.
                  colorRules.put(packageName, new ColorRule(file, shape, from, name));
               }
            }
         }
      }

      // The chain holds each stage once, rules and colorRules are keyed by normalised package
      // name, and libraries keep their array order.
      return new Config(chain, scale, mode, debug, rules, libraries, scope, colorRules, systemIcons);
   }

   /** Whether a stored icon id is a colour one (a cover id), as MultiActionTask asks it. */
   public static boolean adaptiveFor(String id) {
      return isCoverId(id);
   }

   // 'c' followed by 40 lowercase hex digits
   public static boolean isCoverId(String id) {
      boolean valid = false;
      // Null ids and ids whose length is not 41 fail before any character is scanned.
      if(id != null && id.length() == 41) {
         valid = false;
         if(id.charAt(0) == 99) {
            String hex = StringsKt.drop(id, 1);
            int index = 0;

            while(true) {
               int length = hex.length();
               // valid is set true before each bound check, so reaching the end of the string
               // returns true, and the first bad character returns false.
               valid = true;
               if(index >= length) {
                  break;
               }

               char c = hex.charAt(index);
               // A character passes only if it is in '0' to '9' (below ':') or 'a' to 'f' (below
               // 'g'), so uppercase hex digits fail.
               if(('0' > c || ':' <= c) && ('a' > c || 'g' <= c)) {
                  valid = false;
                  break;
               }

               ++index;
            }
         }
      }

      return valid;
   }

   // 'L' followed by 1 to 39 lowercase hex digits
   public static boolean isLibraryId(String id) {
      boolean valid = false;
      if(id != null) {
         int length = id.length();
         valid = false;
         // A length of 2 to 40 means 1 to 39 digits after the prefix, so "L" alone fails and "La"
         // passes.
         if(2 <= length) {
            valid = false;
            if(length < 41) {
               valid = false;
               if(id.charAt(0) == 76) {
                  String hex = StringsKt.drop(id, 1);
                  int index = 0;

                  while(true) {
                     int hexLength = hex.length();
                     valid = true;
                     if(index >= hexLength) {
                        break;
                     }

                     char c = hex.charAt(index);
                     // The same digit test as in isCoverId, so "LA1" fails because of the
                     // uppercase A.
                     if(('0' > c || ':' <= c) && ('a' > c || 'g' <= c)) {
                        valid = false;
                        break;
                     }

                     ++index;
                  }
               }
            }
         }
      }

      return valid;
   }

   /**
    * Reads at most 20000 entries of root's icons array into LibraryIcon objects and drops entries
    * whose file id fails its check. When icons is missing it returns Kotlin's immutable empty
    * list.
    */
   public static List parseIcons(JSONObject root) {
      List icons = CollectionsKt.emptyList();
      JSONArray array = root.optJSONArray("icons");
      if(array != null) {
         int length = array.length();
         // The capacity uses the full array length even when only the first 20000 entries are
         // read.
         icons = new ArrayList(length);
         int count = Math.min(array.length(), 20000);

         for(int i = 0; i < count; ++i) {
            JSONObject iconObject = array.optJSONObject(i);
            if(iconObject != null) {
               String file = iconObject.optString("f");
               // k equal to "c" marks a colour icon, whose file must be a cover id; otherwise
               // Keys.isFileId decides.
               boolean cover = Intrinsics.areEqual(iconObject.optString("k"), "c");
               boolean valid;
               if(cover) {
                  valid = isCoverId(file);
               } else {
                  valid = Keys.isFileId(file);
               }

               if(valid) {
                  String name = InputSanitizer.condenseAndTruncate(120, iconObject.optString("n"), false);
                  String target = InputSanitizer.normalizeRepoPath(iconObject.optString("t"));
                  String source = iconObject.optString("s");
                  // Only two kinds of source survive: redraw: with a valid label, and pkg: with a
                  // package name that normalises. A pkg source is rebuilt from the normalised
                  // name; every other or empty source becomes null.
                  if(source != null && source.length() != 0) {
                     if(StringsKt.startsWith(source, "redraw:", false)) {
                        if(!InputSanitizer.isValidLabel(StringsKt.removePrefix(source, "redraw:"))) {
                           source = null;
                        }
                     } else if(StringsKt.startsWith(source, "pkg:", false)) {
                        String packageName = InputSanitizer.normalizeRepoPath(StringsKt.removePrefix(source, "pkg:"));
                        if(packageName != null) {
                           source = "pkg:" + packageName;
                        } else {
                           source = null;
                        }
                     } else {
                        source = null;
                     }
                  } else {
                     source = null;
                  }

                  LibraryMeta origin = null;
                  // Colour icons never get an origin. For other icons the origin needs both a
                  // valid library id and a valid file id, and is dropped if either fails.
                  if(!cover) {
                     JSONObject originObject = iconObject.optJSONObject("o");
                     if(originObject != null) {
                        String library = originObject.optString("l");
                        if(!isLibraryId(library)) {
                           library = null;
                        }

                        if(library != null) {
                           String originFile = originObject.optString("f");
                           if(!Keys.isFileId(originFile)) {
                              originFile = null;
                           }

                           if(originFile != null) {
                              String libId = InputSanitizer.sanitizeText(originObject.optString("i"));
                              String community = InputSanitizer.normalizeHttpsUrl(originObject.optString("c"));
                              String version = InputSanitizer.condenseAndTruncate(20, originObject.optString("v"), false);
                              String originTarget = InputSanitizer.normalizeRepoPath(originObject.optString("t"));
                              String originName = InputSanitizer.condenseAndTruncate(120, originObject.optString("n"), false);
                              origin = new LibraryMeta(library, libId, community, version, originFile, originTarget, originName);
                           }
                        }
                     }
                  }

                  icons.add(new LibraryIcon(name, file, target, source, cover, origin));
               }
            }
         }
      }

      return icons;
   }

   /**
    * Writes icons with the short keys that parseIcons reads: n, f, t, s, k and o, and inside o the
    * keys l, f, i, c, v, t and n. Null fields are left out, and so are an empty version or origin
    * name.
    */
   public static JSONObject encodeIcons(List icons) {
      try {
         JSONObject root = new JSONObject();
         JSONArray array = new JSONArray();
         Iterator iterator = icons.iterator();

         while(iterator.hasNext()) {
            LibraryIcon icon = (LibraryIcon)iterator.next();
            JSONObject iconObject = (new JSONObject()).put("n", icon.name).put("f", icon.file);
            String value = icon.target;
            if(value != null) {
               iconObject.put("t", value);
            }

            value = icon.source;
            if(value != null) {
               iconObject.put("s", value);
            }

            // k is written only for colour icons, which matches the test for "c" in parseIcons.
            if(icon.color) {
               iconObject.put("k", "c");
            }

            LibraryMeta origin = icon.from;
            if(origin != null) {
               JSONObject originObject = (new JSONObject()).put("l", origin.library).put("f", origin.file);
               value = origin.libId;
               if(value != null) {
                  originObject.put("i", value);
               }

               value = origin.community;
               if(value != null) {
                  originObject.put("c", value);
               }

               value = origin.version;
               // version and name are tested for length, not null, so an empty one is simply left
               // out.
               if(value.length() > 0) {
                  originObject.put("v", value);
               }

               value = origin.target;
               if(value != null) {
                  originObject.put("t", value);
               }

               value = origin.name;
               if(value.length() > 0) {
                  originObject.put("n", value);
               }

               iconObject.put("o", originObject);
            }

            array.put(iconObject);
         }

         return root.put("icons", array);
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable propagates; the RuntimeException
      // return type only lets callers write throw.
      throw (T)thrown;
   }
}

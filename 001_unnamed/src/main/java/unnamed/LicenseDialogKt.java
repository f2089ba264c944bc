package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import moe.dratenix.hometint.R;

public abstract class LicenseDialogKt {

   public static final List licenseNames = CollectionsKt.listOf(new String[]{"CC0 1.0", "CC BY 4.0", "CC BY-SA 4.0", "CC BY-NC 4.0", "CC BY-NC-SA 4.0", "Apache-2.0", "MIT"});

   public static final void showLicensePicker(String license, Function0 onSelect, Function1 onDismiss, Composer composer, int changed) {
      license.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      composer.startRestartGroup(421760480);
      int dirty = changed | (composer.changed(license) ? 4 : 2);
      boolean selectChanged = composer.changedInstance(onSelect);
      dirty = dirty | (selectChanged ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
      ScopeUpdateScope scope;
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Object[] inputs = new Object[0];
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new StateLambda((byte)15);
            composer.updateRememberedValue(remembered);
         }

         MutableState customMode = (MutableState)RememberSaveableKt.rememberSaveable(inputs, (Function0)remembered, composer, 48);
         String title = StringResources_androidKt.stringResource(R.string.library_license, composer, 0);
         if ((Boolean)customMode.getValue()) {
            // Free-text entry for a license outside the predefined list
            composer.startReplaceableGroup(1887347848);
            String customText = null;
            if (!licenseNames.contains(license)) {
               customText = license;
            }

            if (customText == null) {
               customText = "";
            }

            String saveLabel = StringResources_androidKt.stringResource(R.string.save, composer, 0);
            Object validator = composer.rememberedValue();
            if (validator == empty) {
               validator = new Sanitizer((byte)13);
               composer.updateRememberedValue(validator);
            }

            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
               dismissAction = new SnapshotTask(onDismiss, (byte)3);
               composer.updateRememberedValue(dismissAction);
            }

            ReportDialogs.ReportSheet(title, customText, saveLabel, null, false, false, null, false, null, (Function1)validator, onSelect, (Function1)dismissAction, composer, 805306368, 504);
            composer.endReplaceableGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new LicenseRecomposeBlock(license, onSelect, onDismiss, changed, (byte)0));
            }
            return;
         }

         composer.startReplaceableGroup(1887618850);
         composer.endReplaceableGroup();
         String customLicense;
         if (license.length() > 0 && !licenseNames.contains(license)) {
            customLicense = license;
         } else {
            customLicense = null;
         }

         composer.startReplaceableGroup(1584914756);
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(licenseNames, 10));
         LinkedHashMap descriptions = new LinkedHashMap(capacity >= 16 ? capacity : 16);
         Iterator iterator = licenseNames.iterator();

         while(iterator.hasNext()) {
            Object key = iterator.next();
            String name = (String)key;
            String description;
            switch (name) {
               case "CC BY-NC 4.0":
                  description = StringFormat.formatWithIndex(composer, -675332665, R.string.license_cc_by_nc, composer, false);
                  break;
               case "CC BY-SA 4.0":
                  description = StringFormat.formatWithIndex(composer, -675334713, R.string.license_cc_by_sa, composer, false);
                  break;
               case "MIT":
                  description = StringFormat.formatWithIndex(composer, -675326750, R.string.license_mit, composer, false);
                  break;
               case "CC BY 4.0":
                  description = StringFormat.formatWithIndex(composer, -675336668, R.string.license_cc_by, composer, false);
                  break;
               case "CC0 1.0":
                  description = StringFormat.formatWithIndex(composer, -675338462, R.string.license_cc0, composer, false);
                  break;
               case "CC BY-NC-SA 4.0":
                  description = StringFormat.formatWithIndex(composer, -675330518, R.string.license_cc_by_nc_sa, composer, false);
                  break;
               case "Apache-2.0":
                  description = StringFormat.formatWithIndex(composer, -675328443, R.string.license_apache, composer, false);
                  break;
               default:
                  composer.startReplaceableGroup(539754847);
                  composer.endReplaceableGroup();
                  description = null;
                  break;
            }

            descriptions.put(key, description);
         }

         composer.endReplaceableGroup();
         ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(licenseNames, 10));
         Iterator names = licenseNames.iterator();

         while(names.hasNext()) {
            String name = (String)names.next();
            options.add(new Pair(name, name));
         }

         Pair customOption;
         if (customLicense != null) {
            customOption = new Pair(customLicense, customLicense);
         } else {
            customOption = null;
         }

         List withCustom = CollectionsKt.plus(options, customOption != null ? CollectionsKt.listOf(customOption) : CollectionsKt.emptyList());
         String otherLabel = StringResources_androidKt.stringResource(R.string.license_other, composer, 0);
         List allOptions = CollectionsKt.plus(withCustom, new Pair("\u0000other", otherLabel));
         String selected;
         if (license.length() == 0) {
            selected = null;
         } else {
            selected = license;
         }

         String selectLabel = StringResources_androidKt.stringResource(R.string.select, composer, 0);
         boolean descriptionsChanged = composer.changedInstance(descriptions);
         Object describer = composer.rememberedValue();
         if (descriptionsChanged || describer == empty) {
            describer = new ComponentSource(descriptions, (byte)3);
            composer.updateRememberedValue(describer);
         }

         Function1 describe = (Function1)describer;
         boolean otherChanged = composer.changed(customMode) | (dirty & 896) == 256;
         Object otherAction = composer.rememberedValue();
         if (otherChanged || otherAction == empty) {
            otherAction = new FunctionDispatcher(onDismiss, customMode, (byte)13);
            composer.updateRememberedValue(otherAction);
         }

         ListPicker.show(title, allOptions, selected, selectLabel, onSelect, describe, (Function1)otherAction, composer, dirty << 9 & 57344, 0);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LicenseRecomposeBlock(license, onSelect, onDismiss, changed, (byte)1));
      }

   }

}

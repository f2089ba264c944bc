/*
 * Builds the lazy list of a pack editing form from captured field and list states. The list holds
 * text fields for name, author and description, a language section, a collapsible block of package
 * details, pack and page option rows, editable request and source lists, and a closing requests
 * item. Row counts are derived here from the current state values and from whether a PackRecord
 * exists. Drawing each row is left to the section lambdas created here. invoke only adds items to
 * the scope it is given, so it must run as LazyColumn content.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableIntState;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PackDetailsContent implements Function1 {
   public final String languagesKey;
   public final String pagePath;
   public final String requestsKey;
   public final String sourcesKey;
   public final String requestsPath;
   public final String displayName;
   public final TextFieldState nameState;
   public final TextFieldState authorState;
   public final TextFieldState descriptionState;
   public final MutableState languagesState;
   public final Locale locale;
   public final MutableState languageOption;
   public final MutableState languageFilter;
   /**
    * Null when there is no existing record; the package row and the hidden row are then added.
    */
   public final PackRecord packInfo;
   public final MutableState packState;
   public final TextFieldState packageFieldState;
   public final HashSet cachedEntries;
   public final Context context;
   public final TextFieldState versionState;
   public final TextFieldState homepageState;
   public final MutableState styleState;
   public final MutableState autoState;
   public final MutableState hiddenState;
   public final MutableState pageSelection;
   public final MutableState pageOpenState;
   public final MutableState pageLinkState;
   public final MutableState pageMenuState;
   public final MutableState requestsState;
   public final MutableState requestFilter;
   public final MutableIntState onRequest;
   public final String sourceName;
   public final MutableState requestsMenu;
   public final MutableState sourceState;
   public final MutableState sourceFilter;
   public final MutableIntState onSource;
   public final MutableState sourceMenu;
   public final TextFieldState requestState;

   public PackDetailsContent(
      String languagesKey,
      String pagePath,
      String requestsKey,
      String sourcesKey,
      String requestsPath,
      String displayName,
      TextFieldState nameState,
      TextFieldState authorState,
      TextFieldState descriptionState,
      MutableState languagesState,
      Locale locale,
      MutableState languageOption,
      MutableState languageFilter,
      PackRecord packInfo,
      MutableState packState,
      TextFieldState packageFieldState,
      HashSet cachedEntries,
      Context context,
      TextFieldState versionState,
      TextFieldState homepageState,
      MutableState styleState,
      MutableState autoState,
      MutableState hiddenState,
      MutableState pageSelection,
      MutableState pageOpenState,
      MutableState pageLinkState,
      MutableState pageMenuState,
      MutableState requestsState,
      MutableState requestFilter,
      MutableIntState onRequest,
      String sourceName,
      MutableState requestsMenu,
      MutableState sourceState,
      MutableState sourceFilter,
      MutableIntState onSource,
      MutableState sourceMenu,
      TextFieldState requestState
   ) {
      this.languagesKey = languagesKey;
      this.pagePath = pagePath;
      this.requestsKey = requestsKey;
      this.sourcesKey = sourcesKey;
      this.requestsPath = requestsPath;
      this.displayName = displayName;
      this.nameState = nameState;
      this.authorState = authorState;
      this.descriptionState = descriptionState;
      this.languagesState = languagesState;
      this.locale = locale;
      this.languageOption = languageOption;
      this.languageFilter = languageFilter;
      this.packInfo = packInfo;
      this.packState = packState;
      this.packageFieldState = packageFieldState;
      this.cachedEntries = cachedEntries;
      this.context = context;
      this.versionState = versionState;
      this.homepageState = homepageState;
      this.styleState = styleState;
      this.autoState = autoState;
      this.hiddenState = hiddenState;
      this.pageSelection = pageSelection;
      this.pageOpenState = pageOpenState;
      this.pageLinkState = pageLinkState;
      this.pageMenuState = pageMenuState;
      this.requestsState = requestsState;
      this.requestFilter = requestFilter;
      this.onRequest = onRequest;
      this.sourceName = sourceName;
      this.requestsMenu = requestsMenu;
      this.sourceState = sourceState;
      this.sourceFilter = sourceFilter;
      this.onSource = onSource;
      this.sourceMenu = sourceMenu;
      this.requestState = requestState;
   }

   @Override
   public final Object invoke(Object scope) {
      LazyListScope dg = (LazyListScope)scope;
      dg.getClass();
      NameField nameField = new NameField(this.displayName, this.nameState, (byte)1);
      dg.item("name", "field", (Function3) ComposableLambdaKt.composableLambdaInstance(-382238256, true, nameField));
      FieldState authorField = new FieldState(this.authorState, (byte)3);
      dg.item("author", "field", (Function3) ComposableLambdaKt.composableLambdaInstance(813512711, true, authorField));
      // The number of rows the page section shows while it is enabled.
      int pageRows = 4;
      FieldState descriptionField = new FieldState(this.descriptionState, (byte)4);
      dg.item("description", "field", (Function3) ComposableLambdaKt.composableLambdaInstance(110916872, true, descriptionField));
      State languages = this.languagesState;
      Locale locale = this.locale;
      // Language rows follow the map's keys sorted by LanguageComparator for the given locale, not
      // the map's own order.
      List sortedLanguages = CollectionsKt.sortedWith((Iterable)((Map)languages.getValue()).keySet(), new LanguageComparator(locale, (byte)1));
      // one extra row while not every supported language is present
      int extraRow = sortedLanguages.size() < IconPackManager.supportedLocales.size() ? 1 : 0;
      // For example, 3 languages out of 5 supported give 4 rows; with all 5 present there are 5
      // rows and no extra one.
      int languageRows = sortedLanguages.size() + extraRow;
      ThemeSettingsBlock langs = new ThemeSettingsBlock(sortedLanguages, this.languageOption, this.languageFilter, languages, locale, (byte)4);
      ComposableLambda langSection = ComposableLambdaKt.composableLambdaInstance(217745439, true, langs);
      // The language items use languagesKey and the content type "languages".
      ContactComposables.itemsDefault(dg, this.languagesKey, languageRows, null, "languages", langSection, 4);
      List updated = CollectionsKt.createListBuilder();
      PackRecord packInfo = this.packInfo;
      // Without an existing record, the package row is offered. A new pack therefore lists
      // package, version and homepage (3 rows), while an existing one lists only version and
      // homepage (2).
      if (packInfo == null) {
         updated.add("package");
      }

      updated.add("version");
      updated.add("homepage");
      List v = CollectionsKt.build(updated);
      MutableState packState = this.packState;
      // The expanded flag is read once here and passed as a plain boolean, while ValueSetter kind
      // 17 receives the state itself.
      boolean expanded = (Boolean)packState.getValue();
      ValueSetter syncCopy = new ValueSetter(packState, (byte)17);
      int rows = v.size();
      SettingsRowContent rowContent = new SettingsRowContent(v, this.packageFieldState, packInfo, this.cachedEntries, this.context, this.versionState, this.homepageState, (byte)2);
      // The collapsible section is one item: its toggle row and, while expanded, its rows.
      dg.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1268044357, true, new ExpandableItem(expanded, rows, syncCopy, ComposableLambdaKt.composableLambdaInstance(1349694250, true, rowContent))));
      List updated2 = CollectionsKt.createListBuilder();
      updated2.add("style");
      updated2.add("auto");
      // Hidden is likewise offered only without a record, giving 3 pack rows instead of 2.
      if (packInfo == null) {
         updated2.add("hidden");
      }

      List managed = CollectionsKt.build(updated2);
      int packRows = managed.size();
      SettingsSectionLambda packFields = new SettingsSectionLambda(managed, this.styleState, this.autoState, this.hiddenState, (byte)6);
      ContactComposables.itemsDefault(dg, null, packRows, null, "pack", ComposableLambdaKt.composableLambdaInstance(1872225942, true, packFields), 4);
      State pageEnabled = this.pageSelection;
      // A disabled page section shows 1 row; an enabled one shows pageRows, that is 4.
      int pageCount = !((Boolean)pageEnabled.getValue()).booleanValue() ? 1 : pageRows;
      SettingsSectionLambda pageSection = new SettingsSectionLambda(pageEnabled, this.pageOpenState, this.pageLinkState, this.pageMenuState, (byte)7);
      ComposableLambda section = ComposableLambdaKt.composableLambdaInstance(1169630103, true, pageSection);
      ContactComposables.itemsDefault(dg, this.pagePath, pageCount, null, "page", section, 4);
      MutableState requests = this.requestsState;
      List requestItems = (List)requests.getValue();
      // Requests and sources follow the same pattern. The list state, a filter state and an index
      // state go to SelectionBinder, RemoveItemAction receives the list state and sourceName, and
      // a ValueSetter receives the list's menu state.
      SelectionBinder entryProducer = new SelectionBinder(requests, this.requestFilter, this.onRequest, (byte)6);
      String sourceName = this.sourceName;
      RemoveItemAction text = new RemoveItemAction((byte)1, requests, sourceName);
      ValueSetter switchButton = new ValueSetter(this.requestsMenu, (byte)15);
      // Requests are drawn by ContactComposables.ContactList and sources by
      // SupportComposables.editableItems; each gets the list its state holds at this moment.
      ContactComposables.ContactList(dg, this.requestsKey, requestItems, false, entryProducer, text, switchButton, 12);
      MutableState sources = this.sourceState;
      List sourceItems = (List)sources.getValue();
      SelectionBinder sourceProducer = new SelectionBinder(sources, this.sourceFilter, this.onSource, (byte)5);
      RemoveItemAction sourceText = new RemoveItemAction((byte)0, sources, sourceName);
      ValueSetter sourceSwitch = new ValueSetter(this.sourceMenu, (byte)16);
      SupportComposables.editableItems(dg, this.sourcesKey, sourceItems, false, sourceProducer, sourceText, sourceSwitch, 12);
      ComposeBlockDispatcher requestsSection = new ComposeBlockDispatcher(this.requestState, (byte)9);
      ComposableLambda requestsContent = ComposableLambdaKt.composableLambdaInstance(467034264, true, requestsSection);
      // The closing item is a single row under requestsPath, built from the request text field
      // state.
      ContactComposables.itemsDefault(dg, this.requestsPath, 1, null, "requests", requestsContent, 4);
      return Unit.INSTANCE;
   }
}

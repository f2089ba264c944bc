package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Xml;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The pack's helpers: its own data, read from its resources by name; its icon list; the insets of
 * its windows; the intents it is started with and starts.
 */
public class ResultContract {
	/** What a launcher sends to have the user pick one icon of the pack. */
	public static final String ACTION_PICK_ICON = "org.adw.launcher.icons.ACTION_PICK_ICON";
	/** The companion app, which manages the packs it made. */
	public static final String COMPANION_PACKAGE = "example.hometint";
	/** The icon list: one item a component, naming the drawable of its icon. */
	public static final String ICON_LIST = "appfilter.xml";

	public static boolean isPickerIntent(Intent intent) {
		return ACTION_PICK_ICON.equals(intent.getAction());
	}

	/**
	 * Pads the view's sides by the system bars and the display cutout, as the window is drawn
	 * edge to edge; the lists pad their own bottoms. The view's own handling of the insets runs
	 * after.
	 */
	public static void applyInsets(View view) {
		ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
			Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
			v.setPadding(bars.left, v.getPaddingTop(), bars.right, v.getPaddingBottom());
			return ViewCompat.onApplyWindowInsets(v, insets);
		});
	}

	/** A string resource of this package by name; "" when there is none. */
	public static String readString(Context context, String name) {
		int id = identifier(context, name, "string");
		return id != 0 ? context.getResources().getString(id) : "";
	}

	public static boolean readBoolean(Context context, String name, boolean fallback) {
		int id = identifier(context, name, "bool");
		return id != 0 ? context.getResources().getBoolean(id) : fallback;
	}

	/** An integer resource of this package by name; 0 when there is none. */
	public static int readInt(Context context, String name) {
		int id = identifier(context, name, "integer");
		return id != 0 ? context.getResources().getInteger(id) : 0;
	}

	public static Drawable loadDrawable(Context context, int id) {
		try {
			return ContextCompat.getDrawable(context, id);
		} catch (Resources.NotFoundException e) {
			return null;
		}
	}

	/**
	 * The pack's icons, in the order of assets/appfilter.xml: each item whose component is a
	 * "ComponentInfo{package/class}" and whose drawable this package holds. A list that can't be
	 * read gives no entries.
	 */
	public static List loadIcons(Context context) {
		ArrayList entries = new ArrayList();
		try (InputStream in = context.getAssets().open(ICON_LIST)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type != XmlPullParser.START_TAG || !parser.getName().equals("item")) continue;
				String component = parser.getAttributeValue(null, "component");
				String drawable = parser.getAttributeValue(null, "drawable");
				if (component == null || drawable == null || !component.startsWith("ComponentInfo{") || !component.endsWith("}")) continue;
				ComponentName name = ComponentName.unflattenFromString(component.substring(14, component.length() - 1));
				int drawableId = identifier(context, drawable, "drawable");
				if (name != null && drawableId != 0) {
					entries.add(new IconEntry(name, name.getClassName(), drawableId));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			entries.clear();
		}
		return entries;
	}

	/** Opens the companion app on its icon packs; null when it isn't installed. */
	public static Intent manageIntent(Context context) {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(COMPANION_PACKAGE);
		return launch != null ? launch.putExtra("moe.dratenix.hometint.extra.OPEN", "icon_packs") : null;
	}

	static int identifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}

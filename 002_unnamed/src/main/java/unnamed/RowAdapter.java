/*
 * Builds and binds the rows of a RecyclerView from a shared list of ItemParams, choosing one of
 * three layouts by each row's type: a bare title text for types 0 and 4, a padded icon cell for
 * type 2, and a card line with icon, two texts and a switch for every other type.
 * onCreateViewHolder builds each view in code and tags its parts with platform ids, so
 * onBindViewHolder can find them again when a holder is reused for another row. Binding reads the
 * activity's icon loader, label cache and nightMode flag. A type-3 row without its own listener
 * flips nightMode and rebinds every adapter the activity holds.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;

import moe.dratenix.hometint.iconpack.PackActivity;
import moe.dratenix.hometint.iconpack.RowCard;
import moe.dratenix.hometint.iconpack.template.R;

/**
 * Shows the page's rows by their type: 0 a section title, 4 the gap before an untitled section,
 * 1 a row (icon, title, subtitle, a switch where it has a checked state), 2 an icon of the pack
 * (or of an app without one), 3 a row with a switch of its own (the dark preview, or the apps
 * without an icon). A row's card takes its shape from its place in its section.
 */
public final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Supplies screen density, icons, labels, the night mode flag and the list of all adapters
	 * that a night mode change must refresh.
	 */
	public final PackActivity activity;
	/**
	 * Raw list of ItemParams, read by position; RowDecoration and RowClickAction look rows up in
	 * this same list.
	 */
	public final List rows;

	public RowAdapter(PackActivity activity, List rows) {
		this.activity = activity;
		this.rows = rows;
	}

	@Override
	public int getItemCount() {
		return rows.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Any type other than 0, 2 or 4 falls through to the card layout in onCreateViewHolder.
		return ((ItemParams) rows.get(position)).type;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		View view;
		// Types 0 and 4 share one view; the gap row gets 8dp of top padding instead of 24, so at
		// density 2 it is 16px against 48px.
		if (viewType == 0 || viewType == 4) {
			TextView title = new TextView(context);
			title.setTextAppearance(attr(context, R.attr.textAppearanceTitleSmall));
			title.setTextColor(color(context, R.attr.colorPrimary));
			title.setPadding(dp(8), dp(viewType == 0 ? 24 : 8), dp(8), dp(8));
			view = title;
		} else if (viewType == 2) {
			FrameLayout cell = new FrameLayout(context);
			cell.setPadding(dp(8), dp(8), dp(8), dp(8));
			ImageView icon = new ImageView(context);
			icon.setId(android.R.id.icon);
			// The cell is 56dp square plus 8dp padding on each side, so 72dp tall; its width comes
			// from the grid column.
			cell.addView(icon, new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.CENTER));
			view = cell;
		} else {
			ListItemLayout item = new ListItemLayout(context);
			RowCard card = new RowCard(context, null);
			card.setId(android.R.id.content);
			LinearLayout line = new LinearLayout(context);
			line.setGravity(Gravity.CENTER_VERTICAL);
			line.setMinimumHeight(dp(64));
			line.setPadding(dp(16), dp(10), dp(16), dp(10));
			ImageView icon = new ImageView(context);
			icon.setId(android.R.id.icon);
			LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(40), dp(40));
			iconParams.setMarginEnd(dp(16));
			line.addView(icon, iconParams);
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			TextView title = new TextView(context);
			title.setId(android.R.id.title);
			title.setTextAppearance(attr(context, R.attr.textAppearanceTitleMedium));
			TextView summary = new TextView(context);
			summary.setId(android.R.id.summary);
			summary.setTextAppearance(attr(context, R.attr.textAppearanceBodyMedium));
			summary.setTextColor(color(context, R.attr.colorOnSurfaceVariant));
			texts.addView(title);
			texts.addView(summary);
			line.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			MaterialSwitch toggle = new MaterialSwitch(context);
			toggle.setId(android.R.id.toggle);
			// The switch takes no taps or focus, so clicks reach the card's listener and the
			// switch only shows the state set in onBindViewHolder.
			toggle.setClickable(false);
			toggle.setFocusable(false);
			line.addView(toggle);
			card.addView(line);
			item.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			view = item;
		}
		// RecyclerView params on the root make every layout span the list's width and wrap its
		// height.
		view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// ViewHolder is abstract, so an empty subclass is used; children are found by id at bind
		// time.
		return new RecyclerView.ViewHolder(view) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemParams row = (ItemParams) rows.get(position);
		View view = holder.itemView;
		// A title view is a bare TextView with none of the ids looked up below, so it must return
		// here.
		if (row.type == 0 || row.type == 4) {
			((TextView) view).setText(row.title);
			return;
		}
		ImageView icon = view.findViewById(android.R.id.icon);
		if (row.type == 2) {
			icon.setImageDrawable(activity.loadRowIcon(row));
			icon.setContentDescription((CharSequence) activity.labelCache.get(row.component));
			view.setOnClickListener(row.clickListener);
			// setOnClickListener(null) does not clear clickability, so it is reset here or a
			// reused cell would stay clickable.
			view.setClickable(row.clickListener != null);
			return;
		}
		// Search results show the icon of the row they stand for.
		Drawable drawable = row.icon != null ? row.icon : row.parent != null ? activity.loadRowIcon(row.parent) : null;
		icon.setImageDrawable(drawable);
		icon.setContentDescription(row.message);
		// With no drawable the icon slot is removed, so the texts move to the start of the line.
		icon.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
		((TextView) view.findViewById(android.R.id.title)).setText(row.title);
		TextView summary = view.findViewById(android.R.id.summary);
		summary.setText(row.subtitle);
		summary.setVisibility(row.subtitle != null ? View.VISIBLE : View.GONE);
		// Type 3 rows with their own listener show enabled (only TRUE counts as on, null as off),
		// those without show nightMode; other types use checkedDefault, where null means no
		// switch. A type-1 row with checkedDefault null shows none.
		Boolean checked = row.type == 3 ? Boolean.valueOf(row.clickListener != null ? Boolean.TRUE.equals(row.enabled) : activity.nightMode) : row.checkedDefault;
		MaterialSwitch toggle = view.findViewById(android.R.id.toggle);
		toggle.setVisibility(checked != null ? View.VISIBLE : View.GONE);
		// Only set when present, since unboxing a null Boolean would throw.
		if (checked != null) toggle.setChecked(checked);
		RowCard card = view.findViewById(android.R.id.content);
		// The card gets the same value, null included, so a reused card never keeps the previous
		// row's state.
		card.checkedState = checked;
		View.OnClickListener click = row.clickListener;
		if (click == null && row.type == 3) {
			// The dark preview: the pack's icons drawn as in the other night mode.
			click = v -> {
				activity.nightMode = !activity.nightMode;
				// Rebinds every row of every list, so each view that reads nightMode draws with
				// the new value.
				for (Object adapter : activity.adapters) ((RowAdapter) adapter).notifyDataSetChanged();
			};
		}
		card.setOnClickListener(click);
		// Same reason as for the icon cell: a null listener alone leaves the card clickable.
		card.setClickable(click != null);
		// Only rows stamped by addSection have labelResId above 0; the second of two rows carries
		// 1 and 2, and the layout uses these to shape the card.
		if (row.labelResId > 0) {
			((ListItemLayout) view).updateAppearance(row.iconResId, row.labelResId);
		}
	}

	int dp(int value) {
		// Rounds dp to pixels: 16dp at density 2.625 gives 42.
		return Math.round(value * activity.getResources().getDisplayMetrics().density);
	}

	static int attr(Context context, int attr) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		// attr returns the resolved resource id, used here for text appearances; color returns the
		// resolved value itself. If the attribute doesn't resolve, both return 0.
		return value.resourceId;
	}

	static int color(Context context, int attr) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		return value.data;
	}
}

// ChipIcons: the leading icon of a filter chip (SortAndFilterBar, ListItemContent): a check mark
// while the chip is selected, none otherwise, at material3's filter-chip icon size.
@file:JvmName("ChipIcons")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import moe.dratenix.hometint.R

private val CHECK: @Composable () -> kotlin.Unit = {
    Icon(painterResource(R.drawable.ic_check), null, Modifier.size(FilterChipDefaults.IconSize))
}

/** The check mark for a selected chip, or null (no leading icon) for an unselected one. */
fun selectedIcon(selected: Boolean): (@Composable () -> kotlin.Unit)? = if (selected) CHECK else null

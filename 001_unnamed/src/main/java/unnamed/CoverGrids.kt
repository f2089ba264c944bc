// CoverGrids: the generated cover of a library that has no cover colour (ComposeBlockLambda kind
// 11 through ContextSupplier and CardRenderer.render): its first icons, each drawn as the icon
// list draws a library icon (IconLoader kind 2), laid out by CardRenderer.composeGrid.
@file:JvmName("CoverGrids")

package unnamed

import android.content.Context
import android.graphics.Bitmap

/** The size×size cover of [library]'s first four icons that load; null when none does. */
fun libraryCover(context: Context, library: LibraryRef, size: Int): Bitmap? {
    val icons = ThemeRepository.loadLibrary(library.libraryId)
    val cell = CardRenderer.cellSize(size, minOf(icons.size, 4))
    val bitmaps = ArrayList<Bitmap>()
    for (icon in icons) {
        if (bitmaps.size == 4) break
        val bitmap = IconLoader(icon as LibraryIcon, cell, context).invoke() as Bitmap? ?: continue
        bitmaps.add(bitmap)
    }
    return CardRenderer.composeGrid(size, bitmaps)
}

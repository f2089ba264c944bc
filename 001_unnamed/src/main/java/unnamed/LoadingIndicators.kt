// LoadingIndicators: material3's LoadingIndicator for the Java files, which cannot call it under
// its mangled JVM name (its colour is a Color). Colour and shapes are LoadingIndicator's defaults.
@file:JvmName("LoadingIndicators")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An indeterminate LoadingIndicator in [modifier]. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun loadingIndicator(modifier: Modifier) = LoadingIndicator(modifier)

/*
 * Builds, during composition, the Markdown renderer's image data for one URL: a Coil painter that
 * loads the image at its original pixel size, paired with a modifier that fills the available
 * space inside 1 dp of padding.
 */
package app.attachments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.mikepenz.markdown.model.ImageData

class ImageDataProvider {

    /**
     * Reads LocalContext and remembers a painter, so it can only be called from composable code.
     */
    @Composable
    fun imageDataFor(url: String): ImageData {
        val context = LocalContext.current
        val data = ImageRequest.Builder(context).data(url)
        // Load the image at its original size
        data.size(Size.ORIGINAL)
        val asyncImagePainter: AsyncImagePainter = rememberAsyncImagePainter(data.build())
        val modifier = Modifier.padding(1.dp).fillMaxSize()
        return ImageData(asyncImagePainter, modifier)
    }
}

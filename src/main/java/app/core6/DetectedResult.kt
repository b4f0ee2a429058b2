package app.core6

import java.util.ArrayList

/** Result: detection with its bounding boxes. */
data class DetectedResult(val boundingBoxes: ArrayList<BoundingBox>) : ScanState {
    /**
     * Prints as Detected(...) rather than the class name.
     */
    override fun toString(): String = "Detected(boundingBoxes=$boundingBoxes)"
}

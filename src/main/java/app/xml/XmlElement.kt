package app.xml

import app.wrap.TaggedValue
import org.w3c.dom.Element

/** A DOM element wrapped as a tagged value. */
class XmlElement(element: Element) : TaggedValue(0, element)

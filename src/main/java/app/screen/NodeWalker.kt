/*
 * Walks forward along Node.next links, either counting matching nodes or finding a node that has a
 * value.
 */
package app.screen

import app.constraints.Constraints
import app.errors.ExceptionHolder
import app.match.NodeMatcher
import app.tree.Node

/**
 * Walks a chain of nodes through [Node.next]
 */
object NodeWalker {
    /**
     * Counts along the chain from [node] while the nodes match [constraints]
     */
    fun countMatchingNodes(node: Node, constraints: Constraints): Int {
        // Only a node whose depth is -1 is accepted; any other depth throws.
        if (node.depth != -1) throw ExceptionHolder("", false, 5)

        val matcher = NodeMatcher(27, constraints)
        // The start node is counted even if it doesn't match, so the result runs from 1 to 5, and
        // reaching the fifth node stops the walk.
        var count = 1
        var current = node

        while (true) {
            if (!(matcher.invoke(current) as Boolean)) break
            current = current.next() ?: break
            if (++count > 4) break
        }

        return count
    }

    fun findNodeAfter(node: Node, steps: Int): Node? {
        var current: Node? = node
        // Moves steps - 1 links first, so a steps value of 0 or 1 starts at node itself.
        for (i in 0 until steps - 1) {
            current = current?.next()
            if (current == null) return null
        }
        current = current!!
        while (true) {
            var value = current.value()
            if (value != null) return current
            current = current.next() ?: break
        }
        return null
    }
}

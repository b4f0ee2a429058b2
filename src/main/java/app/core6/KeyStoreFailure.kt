/*
 * Holds a key-store failure and whether it came after the prompt, with value equality over both
 * fields.
 */
package app.core6

class KeyStoreFailure(val exception: Exception, val happenedAfterPrompt: Boolean) : KeyResult {
    override fun hashCode(): Int {
        // The hash is 31 times the exception hash plus the Boolean's hash, using the same two
        // fields that equals compares.
        val i1 = this.exception.hashCode() * 31
        return this.happenedAfterPrompt.hashCode() + i1
    }

    override fun toString(): String {
        return "KeyStoreFail(e=" + this.exception + ", happenedAfterPrompt=" + this.happenedAfterPrompt + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is KeyStoreFailure) {
                val otherClass = other as KeyStoreFailure
                return this.exception == otherClass.exception && this.happenedAfterPrompt == otherClass.happenedAfterPrompt
            }
            return false
        }
        return true
    }
}

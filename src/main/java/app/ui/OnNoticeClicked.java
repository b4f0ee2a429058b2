/*
 * UI state recording a click on a notice, compared by noticeId alone.
 */
package app.ui;


public final class OnNoticeClicked implements UiState
{
    public final long noticeId;
    public OnNoticeClicked(final long noticeId) {
        this.noticeId = noticeId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnNoticeClicked)) {
            return false;
        }
        final OnNoticeClicked onNoticeClicked = (OnNoticeClicked)o;
        return this.noticeId == onNoticeClicked.noticeId;
    }
    
    @Override
    public final int hashCode() {
        // Hashes noticeId alone, consistent with equals; id 7 prints as OnNoticeClicked(id=7).
        return Long.hashCode(this.noticeId);
    }
    
    @Override
    public final String toString() {
        return "OnNoticeClicked(id=" + this.noticeId + ")";
    }
}

package res

import app.resources.ChallengeStringFactory
import app.resources.Res
import app.resources.generalLoadFailureSubtitle
import app.resources.generalLoadFailureTitle

/** The status screen's texts: a failure shows the connection failure, any other status the environment check's (txt_env_checks_dev_*). */
object Strings {
    @JvmField val failureTitle: Lazy<*> = lazy { Res.string.generalLoadFailureTitle }
    @JvmField val failureMessage: Lazy<*> = lazy { Res.string.generalLoadFailureSubtitle }
    @JvmField val successTitle: Lazy<*> = lazy { ChallengeStringFactory(25).invoke() }
    @JvmField val successMessage: Lazy<*> = lazy { ChallengeStringFactory(23).invoke() }
}

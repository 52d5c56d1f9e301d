/*
 * Builds a real repository with JGit, then checks that RefUpdateCommand deletes the named refs,
 * reports their full names, skips names that match nothing, and refuses a second call.
 */
package unnamed

import org.eclipse.jgit.api.Git
import org.eclipse.jgit.internal.storage.file.FileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class RefUpdateCommandTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun deletesNamedRefsByForceOnce() {
        val dir = folder.root
        // An empty commit comes first, so HEAD has something for the tag and the branch to point
        // at.
        Git.init().setDirectory(dir).call().use { git ->
            git.commit().setMessage("first").setAllowEmpty(true).call()
            git.tag().setName("v1").call()
            git.branchCreate().setName("topic").call()
        }
        FileRepository(File(dir, ".git")).use { repo ->
            val command = RefUpdateCommand(repo).withRefNames("v1", "refs/heads/topic", "unknown")
            // The short name v1 resolves to refs/tags/v1, and unknown matches nothing, so it is
            // left out of the result.
            assertEquals(setOf("refs/tags/v1", "refs/heads/topic"), command.call().toSet())
            assertNull(repo.findRef("v1"))
            assertNull(repo.findRef("topic"))
            try {
                command.call()
                throw AssertionError("a second call went through")
            } catch (expected: IllegalStateException) {
            }
        }
    }
}

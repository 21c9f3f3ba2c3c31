/*
 * ResumeTask at fixed priority 5 that resumes the owner host's menu builder and ignores the
 * delegate it receives.
 */
package app.core;

final class HostResumeTask implements ResumeTask {
    final ResumableHost owner;
    HostResumeTask(ResumableHost owner) {
        this.owner = owner;
    }

    @Override
    public final int getPriority() {
        return 5;
    }

    @Override
    public final void dispatchResume(Delegate delegate) {
        ResumableHost.getMenuBuilder(this.owner).onResume();
    }
}

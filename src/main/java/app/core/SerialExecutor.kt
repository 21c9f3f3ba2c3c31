package app.core

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor
{
    private var active: Runnable? = null
    private val tasks = ArrayDeque<Runnable>()
    private  val syncLock  = Any()

    override fun execute(command: Runnable) {

        synchronized(syncLock) {
            // The finally block starts the next task even when this command throws.
            tasks.offer(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })

            // If we are not currently running, then insert our new Runnable
                // directly, but make sure it gets run.

            if (active == null) {
                scheduleNext()
            }
        }
    }


   // Called under the same lock as execute; a null active means idle, so the next execute starts
   // work at once.
   fun scheduleNext()
   {
       synchronized(syncLock)
       {
           active = tasks.poll()
           if (active != null)
           {
               executor.execute(active)
           }
       }
   }


}

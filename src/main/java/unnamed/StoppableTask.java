/*
 * Wraps a d75 held in the inherited field a. getSize reports ice.c of c.i plus the length of c.b,
 * and b() stops the task and releases state through its c.h and e members.
 */
package unnamed;

public final class StoppableTask extends o93 {
  public StoppableTask(d75 task) {
    super(task);
  }

  @Override
  public final int getSize() {
    d75 task = (d75) a;
    return ice.c(task.c.i) + task.c.b.length;
  }

  // Stops the drawable and releases its frame resources
  @Override
  public final void b() {
    d75 task = (d75) a;
    task.stop();


    task.h = true;
    task.c.h.a(task.c.i);
    task.e.a();
    task.e.a = false;
  }
}

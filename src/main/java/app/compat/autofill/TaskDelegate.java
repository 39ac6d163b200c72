/*
 * Adapter whose single delegate field is cast to a different type in each method, so only the
 * methods that match what was passed in can be used. sendSessionEvent needs a provider, d needs a
 * CancellableContinuation, f needs a Callable and n needs an AtomicLong.
 */
package app.compat.autofill;

import B1.m_2;

import R5.v_2;

import S3.i_2;

import Y2.g_2;

import e7.p0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

public final class TaskDelegate implements S3.d_2, S3.a_2, p0_2 {
   public Object delegate;

   public TaskDelegate(Object delegate) {
      this.delegate = delegate;
   }

   public void sendSessionEvent(v_2 event) {
      ((g_2) ((E5.b_2) this.delegate).get()).a("FIREBASE_APPQUALITY_SESSION", new Y2.b_2("json"), new I1.a_2(this))
            .a(new Y2.a_2<>(event, Y2.d_2.DEFAULT), new m_2());
   }

   @Override
   public void d(i_2 task) {
      // An error takes priority over task.j(). With no error, a true task.j() cancels the
      // continuation; otherwise the continuation resumes with task.i().
      Exception error = task.h();
      CancellableContinuation continuation = (CancellableContinuation)this.delegate;
      if (error == null) {
         if (task.j()) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(task.i());
         }
      } else {
         continuation.resumeWith(ResultKt.createFailure(error));
      }

   }

   @Override
   public Object f(i_2 task) throws Exception {
      return ((Callable)this.delegate).call();
   }

   @Override
   public void n() {
      ((AtomicLong)this.delegate).getAndAdd(1L);
   }

   public TaskDelegate() {
   }
}

package s4;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for kotlinx.coroutines' Mutex. */
public final class c extends ReentrantLock {
}

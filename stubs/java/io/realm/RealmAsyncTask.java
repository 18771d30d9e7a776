package io.realm;

/**
 * Stand-in for Realm's RealmAsyncTask, the handle executeTransactionAsync returns; callers never
 * use it, so it has no members.
 */
public final class RealmAsyncTask {
}

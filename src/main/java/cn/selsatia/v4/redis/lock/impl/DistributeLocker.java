/*
 * Thin adapter that turns a string key into a Redisson lock and forwards each call to it, so
 * callers lock by name without handling RedissonClient. Every method looks the lock up again by
 * key, and no lock object is cached here.
 */
package cn.selsatia.v4.redis.lock.impl;

import cn.selsatia.v4.redis.lock.IDistributedLocker;

import java.util.concurrent.TimeUnit;

import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

//------------------------------------------------------------------
//
//  基于 Redisson 的分布式锁实现
//
//------------------------------------------------------------------
@Component
public class DistributeLocker implements IDistributedLocker {
    /**
     * 自动注入的redissonClient
     */
    @Autowired
    private RedissonClient redissonClient;

    public void lock(String key) {
        redissonClient.getLock(key).lock();
    }

    /**
     * Redisson locks are held per thread, so this must run on the same thread that called lock.
     */
    public void unlock(String key) {
        redissonClient.getLock(key).unlock();
    }

    /**
     * The lease time is read as seconds, e.g. lock(k, 30) holds the key for 30 seconds unless it
     * is released sooner.
     */
    public void lock(String key, int leaseTime) {
        lock(key, TimeUnit.SECONDS, leaseTime);
    }

    public void lock(String key, TimeUnit timeunit, int leaseTime) {
        redissonClient.getLock(key).lock(leaseTime, timeunit);
    }

    public boolean tryLock(String key) {
        return redissonClient.getLock(key).tryLock();
    }

    public boolean tryLock(String key, long timeout, long expiration, TimeUnit timeunit) throws InterruptedException {
        return redissonClient.getLock(key).tryLock(timeout, expiration, timeunit);
    }

    public boolean isLocked(String key) {
        return redissonClient.getLock(key).isLocked();
    }
}

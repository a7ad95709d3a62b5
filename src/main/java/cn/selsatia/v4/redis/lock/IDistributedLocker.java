package cn.selsatia.v4.redis.lock;

import java.util.concurrent.TimeUnit;

/**
 * Redis 分布式锁标准接口
 * 1. 如果只是使用一把锁，直接使用lock方法或tryLock() 方法实现加锁即可
 * 2. 如果想要实现通过不同的操作实现不同的按业务加锁，则需要根据锁定的 key 来区分锁
 */
public interface IDistributedLocker {
    //--------------------------------------------------
    //
    //  锁定实现
    //
    //--------------------------------------------------

    /**
     * 设置一个锁定的 key
     *
     * @param key 要锁定的key
     */
    void lock(String key);

    /**
     * 释放锁
     *
     * @param key 要置为释放的锁
     */
    void unlock(String key);

    /**
     * 设置一个锁定的 key
     *
     * @param key      要锁定的key
     * @param leaseTime 锁定时间
     */
    void lock(String key, int leaseTime);

    /**
     * 设置一个锁定的 key
     *
     * @param key      要锁定的key
     * @param timeunit 锁定时间的单位
     * @param leaseTime 锁定时间
     */
    void lock(String key, TimeUnit timeunit, int leaseTime);

    /**
     * 尝试通过key加锁，如果获取失败，返回false
     *
     * @param key 要锁定的key
     * @return 锁定结果
     */
    boolean tryLock(String key);

    /**
     * 尝试通过key进行加锁，并添加了会获取等待时间和锁定expiration 时间
     *
     * @param key              要锁定的key
     * @param timeout          等待超时时间
     * @param expiration       锁定过期时间
     * @param timeunit         时间的单位
     * @return 锁定结果
     * @throws InterruptedException 锁定异常
     */
    boolean tryLock(String key, long timeout, long expiration, TimeUnit timeunit) throws InterruptedException;

    /**
     * 判断这把锁是否锁住
     */
    boolean isLocked(String key);
}

package cn.selsatia.v4.redis.queue;

/**
 * 分布式队列的操作接口封装
 */
public interface IDistributedQueue {}

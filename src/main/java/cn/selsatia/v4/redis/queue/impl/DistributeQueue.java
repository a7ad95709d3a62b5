package cn.selsatia.v4.redis.queue.impl;

import cn.selsatia.v4.redis.queue.IDistributedQueue;

import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

//------------------------------------------------------------------
//
//  基于 Redisson 的分布式队列实现
//
//------------------------------------------------------------------
@Component
public class DistributeQueue implements IDistributedQueue {
    /**
     * 自动注入的redissonClient
     */
    @Autowired
    private RedissonClient redissonClient;
}

package cn.selsatia.v4;

import cn.selsatia.v4.mq.rabbitmq.config.listener.DemoListener;
import cn.selsatia.v4.redis.lock.IDistributedLocker;
import cn.selsatia.v4.web.log.ApiLogger;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.*;
import org.springframework.web.bind.annotation.*;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.*;

@SpringBootTest
class V4Tests {

    @SpringBootApplication
    @RestController
    static class App {
        @ApiLogger
        @GetMapping("/hello")
        void hello() {
        }
    }

    @SpyBean DemoListener demoListener;
    @Autowired RabbitTemplate rabbitTemplate;
    @Autowired IDistributedLocker locker;

    @Test
    void listenerConsumesQueueDemo() {
        rabbitTemplate.convertAndSend("demo", "hi");
        verify(demoListener, timeout(5000).atLeastOnce()).onMessage("hi");
    }

    @Test
    void lockRefusesOtherThread() {
        locker.lock("v4");
        assertFalse(CompletableFuture.supplyAsync(() -> locker.tryLock("v4")).join());
        locker.unlock("v4");
        assertFalse(locker.isLocked("v4"));
    }
}

/*
 * Boot-level tests exercise three integrations end to end: RabbitMQ delivery to DemoListener, the
 * ApiLogger aspect through a MockMvc request, and the Redis lock across threads. RabbitTemplate
 * and the locker are real beans, while the log listener and the user parser are mocked.
 */
package cn.selsatia.v4;

import cn.selsatia.v4.common.lang.log.UserInfo;
import cn.selsatia.v4.mq.rabbitmq.config.listener.DemoListener;
import cn.selsatia.v4.redis.lock.IDistributedLocker;
import cn.selsatia.v4.web.log.*;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.*;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.*;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

@SpringBootTest
@AutoConfigureMockMvc
class V4Tests {

    /**
     * The nested application gives the context a /hello endpoint carrying ApiLogger, so the aspect
     * has a call to intercept.
     */
    @SpringBootApplication
    @RestController
    static class App {
        @ApiLogger
        @GetMapping("/hello")
        void hello() {
        }
    }

    @MockBean ApiLogListenter apiLogListenter;
    @MockBean UserWebContextParser userWebContextParser;
    /**
     * A spy keeps the real listener consuming messages while letting the test verify what it
     * received.
     */
    @SpyBean DemoListener demoListener;
    @Autowired RabbitTemplate rabbitTemplate;
    @Autowired MockMvc mockMvc;
    @Autowired IDistributedLocker locker;

    @Test
    void listenerConsumesQueueDemo() {
        rabbitTemplate.convertAndSend("demo", "hi");
        // Delivery is asynchronous, so verification polls for up to five seconds.
        verify(demoListener, timeout(5000).atLeastOnce()).onMessage("hi");
    }

    @Test
    void apiLoggerCallIsLogged() throws Exception {
        UserInfo user = new UserInfo();
        when(userWebContextParser.getUserInfo(any())).thenReturn(user);
        mockMvc.perform(get("/hello"));
        verify(apiLogListenter).onLog(argThat(log -> log.getUserInfo() == user && "/hello".equals(log.getUri())));
    }

    @Test
    void lockRefusesOtherThread() {
        locker.lock("v4");
        // tryLock runs on a pool thread, and Redisson locks are held per thread, so it fails while
        // the test thread holds the key.
        assertFalse(CompletableFuture.supplyAsync(() -> locker.tryLock("v4")).join());
        locker.unlock("v4");
        assertFalse(locker.isLocked("v4"));
    }
}

package cn.selsatia.v4;

import cn.selsatia.v4.mq.rabbitmq.config.listener.DemoListener;
import cn.selsatia.v4.web.log.ApiLogger;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.*;
import org.springframework.web.bind.annotation.*;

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

    @Test
    void listenerConsumesQueueDemo() {
        rabbitTemplate.convertAndSend("demo", "hi");
        verify(demoListener, timeout(5000).atLeastOnce()).onMessage("hi");
    }
}

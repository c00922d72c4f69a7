package com.obriza.app.careernavigator
